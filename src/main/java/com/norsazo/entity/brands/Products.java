/*
 * Holds one product's catalogue data, filled through its setters or rebuilt from a Parcel, so it
 * can be passed between Android components. writeToParcel and the Parcel constructor walk the same
 * sixteen fields in the same order. The nested Attributes travels inside the same parcel through
 * writeValue and its own CREATOR. Every field starts null, zero or false until a setter or the
 * parcel fills it.
 */
package com.norsazo.entity.brands;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product of the range, with its technical details; the paint calculator divides the area by
 * spreadingRate and multiplies it by numberOfCoats.
 */
public class Products implements Parcelable {
    private String productId;
    private String name;
    /**
     * Primitive, so a product never given a rate reads 0.0, not null.
     */
    private double spreadingRate;
    /**
     * Primitive as well: unset means 0 coats.
     */
    private int numberOfCoats;
    private String tintedOrReadyMix;
    /**
     * Parcelled as an int, 1 for true and 0 for false, and the read side turns any non-zero int
     * back into true.
     */
    private boolean ecommEnabled;
    private String categoryName;
    private String packshotFilepath;
    private String shortDescription;
    private String coverage;
    private String sheen;
    private String dryingTimeTouchDry;
    private String usageDescription;
    private String composition;
    private String applicationDescription;
    /**
     * May be null; writeValue and readValue carry a null through the parcel as a null marker.
     */
    private Attributes attributes;

    /**
     * Leaves every field at its default; callers fill it through the setters.
     */
    public Products() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSpreadingRate() {
        return spreadingRate;
    }

    public void setSpreadingRate(double spreadingRate) {
        this.spreadingRate = spreadingRate;
    }

    public int getNumberOfCoats() {
        return numberOfCoats;
    }

    public void setNumberOfCoats(int numberOfCoats) {
        this.numberOfCoats = numberOfCoats;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public boolean getEcommEnabled() {
        return ecommEnabled;
    }

    public void setEcommEnabled(boolean ecommEnabled) {
        this.ecommEnabled = ecommEnabled;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getSheen() {
        return sheen;
    }

    public void setSheen(String sheen) {
        this.sheen = sheen;
    }

    public String getDryingTimeTouchDry() {
        return dryingTimeTouchDry;
    }

    public void setDryingTimeTouchDry(String dryingTimeTouchDry) {
        this.dryingTimeTouchDry = dryingTimeTouchDry;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    public String getComposition() {
        return composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Rebuilds a product from a parcel written by writeToParcel; the reads must keep exactly the
     * write order and types, because a Parcel has no field names and one shifted read misaligns
     * every field after it.
     */
    protected Products(Parcel in) {
        // The class's own loader is needed only for readValue on attributes, so the parcel can
        // find Attributes.CREATOR from the class name written beside it.
        ClassLoader loader = Products.class.getClassLoader();
        productId = in.readString();
        name = in.readString();
        spreadingRate = in.readDouble();
        numberOfCoats = in.readInt();
        tintedOrReadyMix = in.readString();
        // Any non-zero int reads as true, matching the 1 or 0 written for ecommEnabled.
        ecommEnabled = in.readInt() != 0;
        categoryName = in.readString();
        packshotFilepath = in.readString();
        shortDescription = in.readString();
        coverage = in.readString();
        sheen = in.readString();
        dryingTimeTouchDry = in.readString();
        usageDescription = in.readString();
        composition = in.readString();
        applicationDescription = in.readString();
        // readValue returns the Attributes instance, or null where null was written; the cast
        // fails if anything else sits at this position.
        attributes = (Attributes) in.readValue(loader);
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; a new field must go in at
     * the same place on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(name);
        // Doubles and ints are written raw, so a parcel never holds null for rate or coats.
        dest.writeDouble(spreadingRate);
        dest.writeInt(numberOfCoats);
        dest.writeString(tintedOrReadyMix);
        dest.writeInt(ecommEnabled ? 1 : 0);
        dest.writeString(categoryName);
        dest.writeString(packshotFilepath);
        dest.writeString(shortDescription);
        dest.writeString(coverage);
        dest.writeString(sheen);
        dest.writeString(dryingTimeTouchDry);
        dest.writeString(usageDescription);
        dest.writeString(composition);
        dest.writeString(applicationDescription);
        // writeValue tags the value with its kind and, for a Parcelable, its class name before
        // calling Attributes.writeToParcel; null writes only the null tag.
        dest.writeValue(attributes);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to unmarshal Products; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            // Only allocates; the slots stay null until the framework fills them.
            return new Products[size];
        }
    };

    /** Further texts of a product: drying, coats, preparation, storage, cleaning and disposal. */
    public static class Attributes implements Parcelable {
        private String dryingTime;
        private String coats;
        private String surfaceDescription;
        private String storage;
        private String cleaning;
        private String disposal;

        /**
         * Leaves all six texts null until the setters fill them.
         */
        public Attributes() {
        }

        public String getDryingTime() {
            return dryingTime;
        }

        public void setDryingTime(String dryingTime) {
            this.dryingTime = dryingTime;
        }

        public String getCoats() {
            return coats;
        }

        public void setCoats(String coats) {
            this.coats = coats;
        }

        public String getSurfaceDescription() {
            return surfaceDescription;
        }

        public void setSurfaceDescription(String surfaceDescription) {
            this.surfaceDescription = surfaceDescription;
        }

        public String getStorage() {
            return storage;
        }

        public void setStorage(String storage) {
            this.storage = storage;
        }

        public String getCleaning() {
            return cleaning;
        }

        public void setCleaning(String cleaning) {
            this.cleaning = cleaning;
        }

        public String getDisposal() {
            return disposal;
        }

        public void setDisposal(String disposal) {
            this.disposal = disposal;
        }

        /**
         * Reads the six strings in the order writeToParcel writes them; readString gives back null
         * where null was written, so unset texts survive a round trip.
         */
        protected Attributes(Parcel in) {
            dryingTime = in.readString();
            coats = in.readString();
            surfaceDescription = in.readString();
            storage = in.readString();
            cleaning = in.readString();
            disposal = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract with the Parcel constructor above; both must change
            // together.
            dest.writeString(dryingTime);
            dest.writeString(coats);
            dest.writeString(surfaceDescription);
            dest.writeString(storage);
            dest.writeString(cleaning);
            dest.writeString(disposal);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found through readValue in the Products Parcel constructor whenever a non-null
         * Attributes was written.
         */
        public static final Creator<Attributes> CREATOR = new Creator<Attributes>() {
            @Override
            public Attributes createFromParcel(Parcel in) {
                return new Attributes(in);
            }

            @Override
            public Attributes[] newArray(int size) {
                return new Attributes[size];
            }
        };
    }
}
