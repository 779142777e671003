/*
 * Click kinds for work form fields; each WorkFormElements entry holds one.
 */
package com.caltatia.smartport.data.enums

enum class WorkFormClickTypes {
    ORGANIZATION_REQUEST,
    DEPARTMENT_REQUEST,
    WORK_TYPE_REQUEST,
    BRANCH_REQUEST,
    LOCATION_REQUEST,
    DEVICE_REQUEST,
    PERSON_REQUEST,
    FILE_REQUEST
}
