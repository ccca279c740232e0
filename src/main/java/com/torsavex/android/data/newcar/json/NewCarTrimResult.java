package com.torsavex.android.data.newcar.json;

/**
 * Middle level of the trim response. result may be null, which getSpecGroups tolerates.
 */
public class NewCarTrimResult {

	private String status;
	private NewCarDataContainer result;

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the result
	 */
	public NewCarDataContainer getResult() {
		return result;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(NewCarDataContainer result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "NewCarTrimResult [status=" + status + ", result=" + result + "]";
	}

}
