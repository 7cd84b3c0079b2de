package com.mivorio.dev548599.app620093;

//
// Class whose single instance is created by its holder class
//
public final class NoInstance
{
    NoInstance()
    {
    }
}
