package com.torsavex.fuse.models

/**
 * Specifies the model for standard single slider model
 */
interface FuseSingleRangeSliderModel
