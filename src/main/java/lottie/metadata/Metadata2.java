/*
 * Plain mutable holder for a name and string properties, both initially null.
 */
package lottie.metadata;

import java.util.Map;

public final class Metadata2 {
    public String name;
    public Map<String, String> properties;
}
