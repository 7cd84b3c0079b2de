package com.mivorio.dev548599.app620093;

//
// Class whose single instance is created by its holder class
//
public final class NoInstanceAlt
{
    private NoInstanceAlt()
    {
    }

    /**
     * The byte argument only separates this constructor from the private one, so the holder can
     * create the instance.
     */
    NoInstanceAlt(byte unused)
    {
        this();
    }
}
