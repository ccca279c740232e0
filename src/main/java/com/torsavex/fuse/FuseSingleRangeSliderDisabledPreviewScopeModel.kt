/*
 * A private FuseSingleRangeSliderModel implementation that has an empty body.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderDisabledPreviewScopeModel : FuseSingleRangeSliderModel
