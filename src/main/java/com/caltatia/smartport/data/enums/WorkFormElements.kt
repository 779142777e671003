/*
 * Fixed catalogue of ten work form fields. Each entry gives a title, a view tag, a hint, an
 * optional flag and the click kind raised when the field is touched. Every tag is distinct, and
 * the last three entries are the only optional ones.
 */
package com.caltatia.smartport.data.enums

/**
 * In every entry, onClickType is passed by position after the named isOptional. Kotlin accepts
 * this only while each argument stays in its declared slot, so reordering these parameters breaks
 * every entry.
 */
enum class WorkFormElements(
    val title: String,
    val tag: String,
    val hint: String,
    val isOptional: Boolean,
    val onClickType: WorkFormClickTypes
) {
    ORGANIZATION(
        "Organizasyon",
        "organizationFormView",
        "Seçiniz",
        isOptional = false,
        WorkFormClickTypes.ORGANIZATION_REQUEST
    ),
    DEPARTMENT(
        "Departman",
        "departmentFormView",
        "Seçiniz",
        isOptional = false,
        WorkFormClickTypes.DEPARTMENT_REQUEST
    ),
    WORK_TYPE(
        "İş Tipi",
        "workTypeFormView",
        "Seçiniz",
        isOptional = false,
        WorkFormClickTypes.WORK_TYPE_REQUEST
    ),
    BRANCH(
        "Şube",
        "branchFormView",
        "Seçiniz",
        isOptional = false,
        WorkFormClickTypes.BRANCH_REQUEST
    ),
    /**
     * LOCATION_1 and LOCATION_2 raise the same LOCATION_REQUEST, and INFO_PERSON and APP_PERSON
     * share PERSON_REQUEST, so the click kind alone cannot tell either pair apart.
     */
    LOCATION_1(
        "Konum 1",
        "location1FormView",
        "Seçiniz",
        isOptional = false,
        WorkFormClickTypes.LOCATION_REQUEST
    ),
    LOCATION_2(
        "Konum 2",
        "location2FormView",
        "Seçiniz",
        isOptional = false,
        WorkFormClickTypes.LOCATION_REQUEST
    ),
    DEVICE(
        "Cihaz",
        "deviceFormView",
        "Seçiniz",
        isOptional = false,
        WorkFormClickTypes.DEVICE_REQUEST
    ),
    INFO_PERSON(
        "Bilgilendirilecek Kişi",
        "infoPersonFormView",
        "Kişi Ekle",
        isOptional = true,
        WorkFormClickTypes.PERSON_REQUEST
    ),
    APP_PERSON(
        "Onay Alınacak Kişi",
        "appPersonFormView",
        "Kişi Ekle",
        isOptional = true,
        WorkFormClickTypes.PERSON_REQUEST
    ),
    FILE(
        "Dosya",
        "docFormView",
        "Resim veya Video Ekle",
        isOptional = true,
        WorkFormClickTypes.FILE_REQUEST
    ),
}
