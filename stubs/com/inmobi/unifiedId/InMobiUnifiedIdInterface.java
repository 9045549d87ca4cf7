// Stand-in for InMobi (not served by Maven Central): no ad is ever loaded.
// Only the type is provided; the project's callers use no readable member of it.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
