/*
 * A private FuseSingleRangeSliderModel implementation that declares no members.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderInvertedFillPreviewModel : FuseSingleRangeSliderModel
