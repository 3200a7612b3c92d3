// Stand-in for the Pangolin ad SDK (an ad service, not rebuilt here): see README.
package com.bytedance.sdk.openadsdk;

/**
 * What a load asks for: the slot id, how many ads and their size in dp (a height of 0 is automatic).
 */
public class AdSlot {

    String codeId;
    int adCount = 1;
    float width;
    float height;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
