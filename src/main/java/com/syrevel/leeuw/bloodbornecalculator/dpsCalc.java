/*
 * Declares a class with no fields, constructors or methods.
 */
package com.syrevel.leeuw.bloodbornecalculator;

public class dpsCalc {
}
