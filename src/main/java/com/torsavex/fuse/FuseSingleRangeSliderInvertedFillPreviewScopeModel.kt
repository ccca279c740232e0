/*
 * A private implementation of FuseSingleRangeSliderModel that adds nothing.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderInvertedFillPreviewScopeModel : FuseSingleRangeSliderModel
