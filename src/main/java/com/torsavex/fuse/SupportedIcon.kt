/*
 * Private marker interface with no members, visible only within this file.
 */
package com.torsavex.fuse

private interface SupportedIcon
