/*
 * Plain holder for one program's data, as read and written by its getters and setters: a program
 * name, two logo strings, two tracking pixel strings, teaser and detail lists, and a disclaimer.
 * No method checks or copies its value. A field that is never set stays null, and each list getter
 * returns the same list object that was passed to its setter, so changes a caller makes to that
 * list are seen here.
 */
package com.torsavex.android.common.data.search.vehicle.mashup.model;

import java.util.List;

public class CpoData {

    /**
     * The two tracking pixel strings are declared first but their accessors come last in the
     * class; they are kept as given and never checked or parsed.
     */
    private String trackingPixel1;
    private String trackingPixel2;
    private String programName;
    private String smallLogo;
    private String largeLogo;
    /**
     * Teaser entries and the disclaimer share the TitleDetail type, while the detail sections use
     * ProgramDetails.
     */
    private List<TitleDetail> programTeaser;
    private List<ProgramDetails> programDetails;
    private TitleDetail disclaimer;
    
    
    public String getProgramName() {
        return programName;
    }
    public void setProgramName(String programName) {
        this.programName = programName;
    }
    public String getSmallLogo() {
        return smallLogo;
    }
    public void setSmallLogo(String smallLogo) {
        this.smallLogo = smallLogo;
    }
    public String getLargeLogo() {
        return largeLogo;
    }
    public void setLargeLogo(String largeLogo) {
        this.largeLogo = largeLogo;
    }
    public List<TitleDetail> getProgramTeaser() {
        return programTeaser;
    }
    public void setProgramTeaser(List<TitleDetail> programTeaser) {
        this.programTeaser = programTeaser;
    }
    public List<ProgramDetails> getProgramDetails() {
        return programDetails;
    }
    public void setProgramDetails(List<ProgramDetails> programDetails) {
        this.programDetails = programDetails;
    }
    public TitleDetail getDisclaimer() {
        return disclaimer;
    }
    public void setDisclaimer(TitleDetail disclaimer) {
        this.disclaimer = disclaimer;
    }
	public String getTrackingPixel1() {
		return trackingPixel1;
	}
	public void setTrackingPixel1(String trackingPixel1) {
		this.trackingPixel1 = trackingPixel1;
	}
	public String getTrackingPixel2() {
		return trackingPixel2;
	}
	public void setTrackingPixel2(String trackingPixel2) {
		this.trackingPixel2 = trackingPixel2;
	}

    
}
