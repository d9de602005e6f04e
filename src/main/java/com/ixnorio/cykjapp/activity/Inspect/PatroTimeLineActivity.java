/*
 * Declares a class with no members; it holds no state and does nothing.
 */
package com.ixnorio.cykjapp.activity.Inspect;

public class PatroTimeLineActivity {}
