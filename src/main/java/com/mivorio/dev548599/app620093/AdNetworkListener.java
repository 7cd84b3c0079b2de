/*
 * Interface that adds nothing to AdEventListener's callbacks.
 */
package com.mivorio.dev548599.app620093;

public interface AdNetworkListener extends AdEventListener {
}
