package com.torsavex.android.util;

import java.util.Arrays;
import java.util.LinkedList;

public class VinValidator {

    // transliteration value for each letter, indexed by (letter - 'A')
    public static LinkedList<Integer> checkSumValue = new LinkedList<Integer>(Arrays.asList(
            1, 2, 3, 4, 5, 6, 7, 8, // chars A-H
            0, 1, 2, 3, 4, 5, 0, 7, // chars I-P
            0, 9, 2, 3, 4, 5, 6, 7, 8, 9)); // chars Q-Z

    // weight for each of the 17 VIN positions
    public static LinkedList<Integer> checkSumWeight = new LinkedList<Integer>(Arrays.asList(
            8, 7, 6, 5, 4, 3, 2, 10,
            0, 9, 8, 7, 6, 5, 4, 3, 2));

    /**
     * Returns 0 when valid, 1 for a length other than 17 after hyphens are removed, 2 for any
     * character outside A-Z and 0-9, and 3 when the check digit does not match. Lower case input
     * is accepted.
     */
    public static int validate(String vin) {
        String upperCaseVin = vin.replaceAll("-", "").toUpperCase();

        // short-circuit if invalid length
        if (upperCaseVin.length() != 17) {
            return 1;
        }

        // short-circuit if bad chars
        if(!upperCaseVin.matches("^[A-Z0-9]+$")) {
            return 2;
        }

        char characters[] = upperCaseVin.toCharArray();
        int sumOfWeightedValues = 0;
        // Position 9 has weight 0, so the check digit adds nothing to its own sum.
        for (int i = 0; i < 17; i++) {
            // get a string version of this current char
            String currentChar = "" + characters[i];
            int alphaCharValue;
            if (currentChar.matches("^[A-Z]+")) {
                // 65 is 'A' and 48 is '0', so letters use the transliteration table and digits
                // their own value.
                alphaCharValue = checkSumValue.get((int) characters[i] - 65);
            } else if (currentChar.matches("^[0-9]+")) {
                alphaCharValue = ((int) characters[i] - 48);
            } else {
                alphaCharValue = 0;
            }
            int weightedValue = (int) (alphaCharValue * checkSumWeight.get(i));
            sumOfWeightedValues += weightedValue;
        }
        // The remainder ranges from 0 to 10; a remainder of 10 is written as X in position 9.
        int moduloValue = sumOfWeightedValues % 11;

        // valid if check digit is X and result is 10 or if check digit value is equal to the modulo value
        if (moduloValue == 10 && characters[8] == 'X') {
            return 0;  //valid
        } else if (moduloValue == VinValidator.translateAlphaCharacterInCheckDigit(characters[8])) {
            return 0;  //valid
        } else {
            return 3;  //failed check digit
        }
    }

    public static int translateAlphaCharacterInCheckDigit(char indexValue) {
        switch (indexValue) {
            case 'A':
            case 'J':
                return 1;

            case 'B':
            case 'K':
            case 'S':
                return 2;

            case 'C':
            case 'L':
            case 'T':
                return 3;

            case 'D':
            case 'M':
            case 'U':
                return 4;

            case 'E':
            case 'N':
            case 'V':
                return 5;

            case 'F':
            case 'W':
                return 6;

            case 'G':
            case 'P':
            case 'X':
                return 7;

            case 'H':
            case 'Y':
                return 8;

            case 'R':
            case 'Z':
                return 9;

            default:
                if (((Integer) Character.getNumericValue(indexValue)) != null) {
                    return (Character.getNumericValue(indexValue));
                } else {
                    return -1;  //This should never need to happen, but including for safety
                }
        }
    }
}
