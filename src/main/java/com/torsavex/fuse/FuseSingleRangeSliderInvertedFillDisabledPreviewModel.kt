/*
 * A private FuseSingleRangeSliderModel implementation that adds no members.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderInvertedFillDisabledPreviewModel : FuseSingleRangeSliderModel
