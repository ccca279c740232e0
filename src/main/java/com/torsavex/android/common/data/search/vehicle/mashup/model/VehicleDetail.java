/*
 * Top-level holder for one vehicle detail response, with separate blocks for the listing,
 * research, price range, review, disclaimer, the Cpo block and the seller text status. Each block
 * is set and read as a whole object and stays null if never set, so callers must check for null
 * before reading into it.
 */
package com.torsavex.android.common.data.search.vehicle.mashup.model;

public class VehicleDetail {

    private Listing listing;
    private ResearchMashUp research;
    private PriceRangeMashUp priceRange;
    private ReviewMashUp review;
    private Disclaimer disclaimer;
    private Cpo cpo;
    /**
     * When this is null there is no status to ask, so a caller must check it before calling
     * isSellerTextEnabledAndOnline.
     */
    private VDPTextStatus vdpTextStatus;

    public Listing getListing() {
        return listing;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    public ResearchMashUp getResearch() {
        return research;
    }

    public void setResearch(ResearchMashUp research) {
        this.research = research;
    }

    public PriceRangeMashUp getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(PriceRangeMashUp priceRange) {
        this.priceRange = priceRange;
    }

    public ReviewMashUp getReview() {
        return review;
    }

    public void setReview(ReviewMashUp review) {
        this.review = review;
    }

    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(Disclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }

    public Cpo getCpo() {
        return cpo;
    }

    public void setCpo(Cpo cpo) {
        this.cpo = cpo;
    }

	public VDPTextStatus getVdpTextStatus() {
		return vdpTextStatus;
	}

	public void setVdpTextStatus(VDPTextStatus vdpTextStatus) {
		this.vdpTextStatus = vdpTextStatus;
	}

}
