/*
 * Extra-field modes, chosen per PermissionTypes entry through its extraFieldType property.
 */
package com.caltatia.smartport.data.enums

enum class ExtraFieldType {
    MARRIAGE,
    RELATIONS,
    PROJECT_CODE,
    EMPTY,
    INPUT
}
