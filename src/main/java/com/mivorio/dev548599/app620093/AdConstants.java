/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.mivorio.dev548599.app620093;

public final class AdConstants {
}
