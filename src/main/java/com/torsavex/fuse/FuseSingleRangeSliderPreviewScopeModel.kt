/*
 * A private implementation of FuseSingleRangeSliderModel that declares no members.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseSingleRangeSliderModel

private class FuseSingleRangeSliderPreviewScopeModel : FuseSingleRangeSliderModel
