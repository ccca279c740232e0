/*
 * A private implementation of FuseSingleRangeSliderModel that declares no members of its own.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderDisabledPreviewModel : FuseSingleRangeSliderModel
