// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// No payload is ever received, so every value is null.
package com.tp.adx.sdk.bean;

import java.util.List;

public class TPPayloadInfo {
    public static class SeatBid {
        public static class Bid {
            private String burl;
            private String nurl;
            private Ext ext;

            public String getBurl() {
                return burl;
            }

            public String getNurl() {
                return nurl;
            }

            public Ext getExt() {
                return ext;
            }

            /**
             * Fixed at 0 here, as is getH, while the SDK's bid gives the creative's size from the
             * bid payload.
             */
            public int getW() {
                return 0;
            }

            public int getH() {
                return 0;
            }

            public static class Ext {
                private List<String> clkurl;
                private List<String> burl;
                private List<String> impurl;
                private List<String> nurl;

                public List<String> getClkurl() {
                    return clkurl;
                }

                public List<String> getBurl() {
                    return burl;
                }

                public List<String> getImpurl() {
                    return impurl;
                }

                public List<String> getNurl() {
                    return nurl;
                }
            }
        }
    }
}
