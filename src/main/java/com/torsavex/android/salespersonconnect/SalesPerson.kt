/*
 * Holds one salesperson's profile as an immutable record, with fields mostly defaulting to null
 * and rating and counts defaulting to zero, and builds a display name from the first and last
 * names.
 */
package com.torsavex.android.salespersonconnect

/**
 * Every parameter has a default, so the class can be built with no arguments, and as a data class
 * its equality and copy cover all these fields.
 */
data class SalesPerson(val allowEmpContactInd:String? = null,
                       val certifiedInd:String? = null,
                       val customerId:String? = null,
                       val dateEnteredUtc:String? = null,
                       val dateLastModifiedUtc:String? = null,
                       val dealerEmpStartDtUtc:String? = null,
                       val deptDscrp:String? = null,
                       val drDealerId:String? = null,
                       val emailTxt:String? = null,
                       val combinedEmpAvgRatingNbr:Float = 0F,
                       val combinedEmpReviewCnt:Int = 0,
                       val firstNm:String? = null,
                       val id:String? = null,
                       val imageUrl:String? = null,
                       val industryStartDtUtc:String? = null,
                       val isReviewSelectableInd:String? = null,
                       val languageTxt:String? = null,
                       val lastNm:String? = null,
                       val personPtyId:String? = null,
                       val phoneNbr:String? = null,
                       val combinedRecentReviewCnt:Long = 0,
                       val shortBioTxt:String? = null,
                       val titleTxt:String? = null,
                       val trainingAndSpecialities:List<Training>? = null,
                       val type:String? = null,
                       val videoUrlTxt:String? = null){

    /**
     * Joins the two names with one space, so first Ann and last Lee give Ann Lee.
     */
    fun fullName():String{
        if(firstNm != null && lastNm != null)
            return "$firstNm $lastNm";
        // If either name is null the result is empty, never a partial name.
        return "";
    }

}
