/*
 * Names a concrete ArrayList subclass of InventoryValidation entries, adding no behavior.
 */
package com.torsavex.android.common.data.inventoryvalidation.model;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class InventoryValidationList extends ArrayList<InventoryValidation> {

}
