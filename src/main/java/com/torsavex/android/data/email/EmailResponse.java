/*
 * Outcome of one lead submission built by EmailTask: a success flag, an optional failure reason
 * such as EmailTask.CONN_PROB, and the lead id returned by the service.
 */
package com.torsavex.android.data.email;

public class EmailResponse {
	public boolean emailSuccess;
	public String reason;
	public String leadEventIdentifier;
	
	public String getLeadEventIdentifier() {
		return leadEventIdentifier;
	}
	public String getReason() {
		return reason;
	}
	public boolean isEmailSuccess() {
		return emailSuccess;
	}
	public void setEmailSuccess(boolean emailSuccess) {
		this.emailSuccess = emailSuccess;
	}	
	public void setLeadEventIdentifier(String leadEventIdentifier) {
		this.leadEventIdentifier = leadEventIdentifier;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}	
	/**
	 * The text holds only the flag and the reason, not the lead identifier.
	 */
	@Override
	public String toString() {
		return "EmailResponse [emailSuccess=" + emailSuccess + ", reason=" + reason + "]";
	}
}
