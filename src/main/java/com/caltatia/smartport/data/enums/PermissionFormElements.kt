/*
 * Fixed catalogue of sixteen permission form fields. Each entry bundles a display title, a view
 * tag, a hint, an editable flag, an optional flag and the click kind to raise when the field is
 * touched. Entries hold only constant data and no methods. Neither the tag nor the click kind is
 * unique across entries, so the constant itself is the only key for one field.
 */
package com.caltatia.smartport.data.enums

/**
 * Title, tag and hint are passed by position; every entry passes the two flags and the click kind
 * by name.
 */
enum class PermissionFormElements(
    val title: String,
    val tag: String,
    val hint: String,
    val isEditable: Boolean,
    val isOptional: Boolean,
    val permissionFormClickTypes: PermissionFormClickTypes
) {
    PERMISSION_TYPE(
        "İzin Tipi",
        "typeFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.PERMISSION_REQUEST
    ),
    /**
     * START_DATE, END_DATE, START_HOUR and END_HOUR all carry the tag startDateFormView, so a tag
     * lookup cannot tell them apart. Their titles differ, and the start pair shares CALENDAR_START
     * while the end pair shares CALENDAR_END.
     */
    START_DATE(
        "Başlangıç Tarihi",
        "startDateFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.CALENDAR_START
    ),
    END_DATE(
        "Bitiş Tarihi",
        "startDateFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.CALENDAR_END
    ),
    START_HOUR(
        "Başlangıç Tarihi ve Saati",
        "startDateFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.CALENDAR_START
    ),
    END_HOUR(
        "Bitiş Tarihi ve Saati",
        "startDateFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.CALENDAR_END
    ),
    REAL_TIME_HOUR(
        "İzin Esas Saat Sayısı",
        "realHourFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.PERMISSION_REAL_TIME_HOUR
    ),
    REAL_TIME_DAY(
        "İzin Esas Gün Sayısı",
        "realDayFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.PERMISSION_REAL_TIME_DAY
    ),
    APPROVAL(
        "Onaylayacak Kişi",
        "appPersonFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.APPROVAL
    ),
    DEPUTISE(
        "Vekalet Edecek Kişi",
        "deputisePersonFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.DEPUTISE
    ),
    /**
     * The optional entries are INFO, EXPLANATION_INPUT, ACTIVITY_TYPE and PROJECT_CODE; every
     * other field is marked required.
     */
    INFO(
        "Bilgilendirilecek Kişiler",
        "infoPersonFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = true,
        permissionFormClickTypes = PermissionFormClickTypes.INFO
    ),
    /**
     * EXPLANATION_INPUT and ACTIVITY_TYPE share the tag explanationInputFormView but differ in
     * click kind and in isEditable, and only the first is editable.
     */
    EXPLANATION_INPUT(
        "Açıklama",
        "explanationInputFormView",
        "Açıklama Yazınız",
        isEditable = true,
        isOptional = true,
        permissionFormClickTypes = PermissionFormClickTypes.EXPLANATION_INPUT
    ),
    ACTIVITY_TYPE(
        "Faaliyet Türü",
        "explanationInputFormView",
        "Faaliyet Türü",
        isEditable = false,
        isOptional = true,
        permissionFormClickTypes = PermissionFormClickTypes.ACTIVITY_TYPE
    ),
    /**
     * Four entries share the tag extraFieldFormView; of these, MARRIAGE_CALENDAR and RELATIONS are
     * non-editable and each has its own click kind.
     */
    MARRIAGE_CALENDAR(
        "Evlilik Tarihi",
        "extraFieldFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.MARRIAGE_CALENDAR
    ),
    RELATIONS(
        "Yakınlarım",
        "extraFieldFormView",
        "Seçiniz",
        isEditable = false,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.RELATIONS
    ),
    /**
     * HOUR_INPUT and PROJECT_CODE are editable and reuse the EXPLANATION_INPUT click kind, so a
     * handler switching on that kind reaches all three editable entries.
     */
    HOUR_INPUT(
        "İzin Esas Toplam Saat",
        "extraFieldFormView",
        "Lütfen bir saat giriniz.",
        isEditable = true,
        isOptional = false,
        permissionFormClickTypes = PermissionFormClickTypes.EXPLANATION_INPUT
    ),
    PROJECT_CODE(
        "Proje Kodu",
        "extraFieldFormView",
        "Lütfen Proje Kodu Giriniz",
        isEditable = true,
        isOptional = true,
        permissionFormClickTypes = PermissionFormClickTypes.EXPLANATION_INPUT
    ),
}
