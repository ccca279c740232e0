/*
 * A private FuseSingleRangeSliderModel implementation with an empty body.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderPreviewModel : FuseSingleRangeSliderModel
