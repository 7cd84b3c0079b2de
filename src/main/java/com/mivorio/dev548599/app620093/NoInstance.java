package com.mivorio.dev548599.app620093;

//
// Class whose single instance is created by its holder class
//
public final class NoInstance
{
    private NoInstance()
    {
    }

    /**
     * The byte argument only separates this constructor from the private one, so the holder can
     * create the instance.
     */
    NoInstance(byte unused)
    {
        this();
    }
}
