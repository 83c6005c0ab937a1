/*
 * An enum with two constants, showNumber and hideNumber, naming a display choice.
 */
package com.dalredex.widget_dialog.verification_dialog;

public enum ShowType{
	showNumber,hideNumber
}
