/*
 * Starts screens in two ways: by handing an Intent to AdController, or by loading a class named
 * relative to the app package. Both launch paths call AdController.reset before
 * AdController.launch with an IntentTask. A named Activity subclass gets a CLEAR_TOP intent. Any
 * other named class is instantiated, and its runIntent methods are called with the activity.
 */
package com.mivorio.dev548599.app620093;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//
// Class that deals with starting new activity.
//
public final class ActivityLauncher
{
    public static void startActivityFromIntent(Activity context, Intent targetIntent)
    {
        AdController.reset();
        AdController.launch(context, new IntentTask(context, targetIntent));
    }

    public static void launchActivityByName(Activity context, String className, String libraryName)
    {
        // For example, package "com.example.app" and className "Main" give "com.example.app.Main".
        final String fullClassName = context.getPackageName() + "." + className;

        Class<?> targetClass;
        try
        {
            targetClass = Class.forName(fullClassName);

            if (Activity.class.isAssignableFrom(targetClass))
            {
                final Intent targetIntent = new Intent(context, targetClass);
                // With CLEAR_TOP, if the target already runs in the task, the activities above it
                // are closed instead of a new copy being stacked.
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdController.reset();
                AdController.launch(context, new IntentTask(context, targetIntent));
            }
            else
            {
                // This needs an accessible no-argument constructor. Failures land in the catch
                // blocks below, and the app stays where it is.
                final Object target = targetClass.newInstance();

                final Method[] methods = targetClass.getDeclaredMethods();

                // getDeclaredMethods skips inherited methods. Each declared runIntent gets the
                // activity as its only argument, and any exception it throws is swallowed.
                for (final Method method : methods)
                {
                    final String methodName = method.getName();
                    if (methodName.equals("runIntent"))
                    {
                        try
                        {
                            method.invoke(target, context);
                        }
                        catch (final InvocationTargetException error)
                        {}
                    }
                }
            }
        }
        catch (final ClassNotFoundException error)
        {
            // An unknown class leaves the app where it is.
        }
        catch (final InstantiationException error)
        {}
        catch (final IllegalAccessException error)
        {}
    }
}
