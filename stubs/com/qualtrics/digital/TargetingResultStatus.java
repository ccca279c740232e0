// Stand-in for Qualtrics Digital (not served here): TargetingResultStatus.
package com.qualtrics.digital;

public enum TargetingResultStatus { PASSED, FAILED, ERROR }
