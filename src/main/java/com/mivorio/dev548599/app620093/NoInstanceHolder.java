/*
 * Holds the single NoInstance, which is created when this holder class is first initialized.
 */
package com.mivorio.dev548599.app620093;

final class NoInstanceHolder
{
    public static final NoInstance instance = new NoInstance();
}
