/*
 * Table of 23 leave types, each fixing how a request form is laid out. An entry sets which start
 * and end calendar modes apply, whether the end date is hidden, whether real time is calculated,
 * and which approval, deputy and info pickers appear. It also sets which explanation and extra
 * field to show and carries a string code. Titles repeat between several entries, while all 23
 * codes are distinct, so the code is the field that reliably tells entries apart. Declaration
 * order is the order values() returns, and it fixes each ordinal.
 */
package com.caltatia.smartport.data.enums

/**
 * isEndDateGone is false and calculateRealTime is true in every entry except OUTSIDE_WORK, which
 * flips both; isHaveApprovalPerson is true in all 23 entries.
 */
enum class PermissionTypes(
    val title: String,
    val calendarFieldStartType: CalendarFieldStartType,
    val calendarFieldEndType: CalendarFieldEndType,
    val isEndDateGone: Boolean,
    val calculateRealTime: Boolean,
    val isHaveApprovalPerson: Boolean,
    val isHaveDeputise: Boolean,
    val isHaveInfoPerson: Boolean,
    val explanationFieldType: ExplanationFieldType,
    val extraFieldType: ExtraFieldType,
    val code: String
) {
    /**
     * This is the standard shape, shared by 12 of the 23 entries: DATE start and end, end shown,
     * real time calculated, all three pickers present, and an EMPTY explanation and extra field.
     */
    FATHER(
        "Babalık İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "65"
    ),

    /**
     * Matches the standard shape except for an INPUT explanation; FREE_LEAVE is the only other
     * entry with an INPUT explanation.
     */
    OTHER_PAID_LEAVE(
        "Diğer Ücretli İzin",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.INPUT,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "3063"
    ),
    /**
     * Drops the deputy picker; WORK_FROM_HOME, FORGOT_CARD, OUTSIDE_WORK and ABROAD are the four
     * entries with isHaveDeputise false.
     */
    WORK_FROM_HOME(
        "Evden Çalışma İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = false,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9987",
    ),

    /**
     * The only entry whose extra field is MARRIAGE; otherwise it matches the standard shape.
     */
    MARRIAGE(
        "Evlilik İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.MARRIAGE,
        code = "66"
    ),
    /**
     * Start uses DATE_HOUR and end uses HOUR, unlike the DATE pair most entries use; MILK also
     * ends with HOUR but starts with HOUR alone.
     */
    OVERWORK(
        "Fazla Çalışma İzni",
        CalendarFieldStartType.DATE_HOUR,
        CalendarFieldEndType.HOUR,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9999"
    ),
    /**
     * The only entry using TOMORROW for both start and end modes; its other flags match the
     * standard shape.
     */
    REST(
        "İstirahat Raporu İzni (Günlük)",
        CalendarFieldStartType.TOMORROW,
        CalendarFieldEndType.TOMORROW,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9989"
    ),
    /**
     * Has the same flags as WORK_FROM_HOME and ABROAD, differing from them only in title and code.
     */
    FORGOT_CARD(
        "Kart Unutma",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = false,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9986"
    ),

    /**
     * Departs from the standard shape on almost every flag: an EMPTY end mode with isEndDateGone
     * true, no real-time calculation, no deputy or info picker, an ACTIVITY explanation and a
     * PROJECT_CODE extra field. The approval picker remains.
     */
    OUTSIDE_WORK(
        "Ofis Dışı Çalışma İzni (Saatlik)",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.EMPTY,
        isEndDateGone = true,
        calculateRealTime = false,
        isHaveApprovalPerson = true,
        isHaveDeputise = false,
        isHaveInfoPerson = false,
        explanationFieldType = ExplanationFieldType.ACTIVITY,
        extraFieldType = ExtraFieldType.PROJECT_CODE,
        code = "9988"
    ),
    /**
     * The only entry with a RELATIONS extra field; DEATH_PARTNER below has the same dates and
     * pickers but an EMPTY extra field.
     */
    DEATH_1th_(
        "Ölüm İzni (Birinci derece yakınlarının vefatı)",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.RELATIONS,
        code = "1063"
    ),
    DEATH_PARTNER(
        "Ölüm İzni (Eşin yakınlarının vefatı)",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "1064"
    ),

    PANDEMIC(
        "Pandemi Ücretsiz İzin",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "1072"
    ),

    /**
     * Matches OTHER_PAID_LEAVE field for field apart from title and code.
     */
    FREE_LEAVE(
        "Ücretsiz İzin",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.INPUT,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "1071"
    ),
    /**
     * Shares its title and every flag with ANNUALLY at the end of the table; only the code
     * differs, so a lookup by title matches two entries.
     */
    ANNUALLY_LEAVE(
        "Yıllık Ücretli İzin",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9994"
    ),


    /**
     * The third entry with the WORK_FROM_HOME profile: DATE pair, and every picker except the
     * deputy.
     */
    ABROAD(
        "Yurtdışı Görevlendirme",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = false,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "3064"
    ),


    /**
     * CONGRESS, CONGRESS_2 and CONGRESS_3 share the title and all flags, so the code is the only
     * field that separates them.
     */
    CONGRESS(
        "Kongre İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9996"
    ),

    CONGRESS_2(
        "Kongre İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9993"
    ),

    CONGRESS_3(
        "Kongre İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9990"
    ),


    /**
     * This pair likewise repeats its title and flags and differs only in code.
     */
    UNIVERSITY_COURSE_FOR_SCHOLAR(
        "Üniversite Ders İzni (Eğitmenler için)",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9997"
    ),
    UNIVERSITY_COURSE_FOR_SCHOLAR_2(
        "Üniversite Ders İzni (Eğitmenler için)",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "9992"
    ),

    /**
     * BEAM and BORN are standard-shape entries that differ from FATHER only in title and code.
     */
    BEAM(
        "Şua İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "1062"
    ),

    BORN(
        "Ücretsiz Doğum İzni",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "1065"
    ),


    /**
     * The only entry whose start mode is HOUR; it also ends in HOUR mode.
     */
    MILK(
        "Süt İzni (Saatlik)",
        CalendarFieldStartType.HOUR,
        CalendarFieldEndType.HOUR,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "1091"
    ),

    /**
     * As the last entry its ordinal is 22; it matches ANNUALLY_LEAVE in everything except code.
     */
    ANNUALLY(
        "Yıllık Ücretli İzin",
        CalendarFieldStartType.DATE,
        CalendarFieldEndType.DATE,
        isEndDateGone = false,
        calculateRealTime = true,
        isHaveApprovalPerson = true,
        isHaveDeputise = true,
        isHaveInfoPerson = true,
        explanationFieldType = ExplanationFieldType.EMPTY,
        extraFieldType = ExtraFieldType.EMPTY,
        code = "61"
    ),

}
