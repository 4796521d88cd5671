// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos.xml / com.tencent.qcloud.core),
// which the registry does not serve.
package com.tencent.cos.xml.transfer;

/**
 * Size limits (bytes) above which copies and uploads go in parts, and the part sizes.
 */
public class TransferConfig {
    final long divisionForCopy;
    final long sliceSizeForCopy;
    final long divisionForUpload;
    final long sliceSizeForUpload;

    TransferConfig(Builder builder) {
        divisionForCopy = builder.divisionForCopy;
        sliceSizeForCopy = builder.sliceSizeForCopy;
        divisionForUpload = builder.divisionForUpload;
        sliceSizeForUpload = builder.sliceSizeForUpload;
    }

    public static class Builder {
        /**
         * Unset sizes stay 0 here, while the SDK's builder starts from non-zero defaults, so
         * TransferManager never splits an upload whose division is left unset.
         */
        private long divisionForCopy;
        private long sliceSizeForCopy;
        private long divisionForUpload;
        private long sliceSizeForUpload;

        public Builder setDividsionForCopy(long size) {
            divisionForCopy = size;
            return this;
        }

        public Builder setSliceSizeForCopy(long size) {
            sliceSizeForCopy = size;
            return this;
        }

        public Builder setDivisionForUpload(long size) {
            divisionForUpload = size;
            return this;
        }

        public Builder setSliceSizeForUpload(long size) {
            sliceSizeForUpload = size;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
