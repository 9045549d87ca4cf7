/*
 * HashMap whose lookup and removal methods answer only for String arguments: a key of any other
 * type, null included, is treated as absent without touching the map, while put and the other
 * inherited methods keep plain HashMap behaviour.
 */
package app.net;

import java.util.HashMap;

public final class StringHashMap
    extends HashMap
{
    @Override
    public final boolean containsKey( Object key )
    {
        boolean result;
        if ( key instanceof String )
        {
            result = super.containsKey( (String) key );
        }
        else
        {
            result = false;
        }

        return result;
    }


    @Override
    public final boolean containsValue( Object value )
    {
        boolean result;
        // Values are filtered the same way, so a non-String value such as an Integer gives false
        // even when it was stored through put.
        if ( value instanceof String )
        {
            result = super.containsValue( (String) value );
        }
        else
        {
            result = false;
        }

        return result;
    }


    @Override
    public final Object get( Object key )
    {
        Object result;
        if ( key instanceof String )
        {
            result = super.get( (String) key );
        }
        else
        {
            result = null;
        }

        return result;
    }


    @Override
    public final Object getOrDefault( Object key, Object defaultValue )
    {
        // For a non-String key the default comes back exactly as given, with no lookup at all.
        Object result;
        if ( key instanceof String )
        {
            result =
                super.getOrDefault( ( String ) key, (String) defaultValue );
        }
        else
        {
            result = defaultValue;
        }

        return result;
    }


    @Override
    public final Object remove( Object key )
    {
        // Null comes back for a missing String key, a String key mapped to null and any non-String
        // key alike.
        Object result;
        if ( key instanceof String )
        {
            result = super.remove( (String) key );
        }
        else
        {
            result = null;
        }

        return result;
    }


    @Override
    public final boolean remove( Object key, Object value )
    {
        boolean result;
        // Removes only when both arguments are Strings and the key currently maps to that value;
        // for example remove("a", 1) returns false and leaves the entry in place.
        if ( key instanceof String )
        {
            if ( value instanceof String )
            {
                result = super.remove( (String) key, (String) value );
            }
            else
            {
                result = false;
            }
        }
        else
        {
            result = false;
        }

        return result;
    }
}
