package com.torsavex.android.slug

import java.util.Locale

/**
 * A map between the URL components and the corresponding Make/Model/Trim levels.
 * Expects to take a string in and out a slugified string
 * * "Mercedes" becomes "mercedes"
 * * "Truck & Van" becomes "truck_and_van"
 * * "Honda" becomes "honda"
 * * "C-Class" becomes "c_class"
 * * "340i" remains "340i"
 * * "GLC 350e 4MATIC PHEV" becomes "glc_350e_4matic_phev"
 * * "CLA 250 4MATIC (2021.5)" becomes "cla_250_4matic_2021_5"
 * * "AMG GT 4-Door Coupe 43 4MATIC+" becomes "amg_gt_4_door_coupe_43_4matic_plus"
 * * "C 300 4MATIC 4MATIC SEDAN w/ SPORTS PKG" becomes "c_300_4matic_4matic_sedan_with_sports_pkg"
 */

fun String.slugify(): String =
    this.lowercase(Locale.ROOT)
        .replace("+", "_plus_")
        .replace("!", "_exclamation_")
        .replace("w/", "_with_")
        .replace("&", "_and_")
        .replace(Regex("[^a-z0-9]+"), "_")
        .replace(Regex("_+"), "_")
        .trim('_')
