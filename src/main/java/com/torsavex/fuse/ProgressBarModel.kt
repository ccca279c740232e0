package com.torsavex.fuse

/**
 * Placeholder interface for the progressbar model.
 */
interface ProgressBarModel
