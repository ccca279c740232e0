/*
 * A private implementation of FuseSingleRangeSliderModel with no body.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderInvertedFillDisabledPreviewScopeModel : FuseSingleRangeSliderModel
