/*
 * Holds the single NoInstanceAlt, which is created when this holder class is first initialized.
 */
package com.mivorio.dev548599.app620093;

final class NoInstanceAltHolder
{
    public static final NoInstanceAlt instance = new NoInstanceAlt();
}
