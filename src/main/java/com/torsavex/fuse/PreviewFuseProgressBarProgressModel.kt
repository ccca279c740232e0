/*
 * Empty class implementing ProgressBarModel, adding no members of its own.
 */
package com.torsavex.fuse

class PreviewFuseProgressBarProgressModel : ProgressBarModel
