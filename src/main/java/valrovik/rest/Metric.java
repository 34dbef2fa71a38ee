package valrovik.rest;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

/**
 * Valrovik metric
 */
public class Metric
    extends RecordTemplate
{

    /**
     * Root path spec shared by every caller; its path is empty, so fields().name() yields "/name".
     */
    private final static Metric.Fields _fields = new Metric.Fields();
    /**
     * Parsed once when the class loads, so a malformed string fails class initialization. No field
     * here is marked optional, so all four are required.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Metric\",\"namespace\":\"valrovik.rest\",\"doc\":\"Valrovik metric\",\"fields\":[{\"name\":\"group\",\"type\":\"string\",\"doc\":\"Metric group\"},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Metric name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"MetricTypeEnum\",\"symbols\":[\"COUNTER\",\"METER\",\"GAUGE\"]},\"doc\":\"Metric type\"},{\"name\":\"value\",\"type\":\"string\",\"doc\":\"Metric value\"}]}"));
    /**
     * These lookups run after SCHEMA because static fields initialize in textual order; moving
     * them above it would read a null SCHEMA. Each literal must match a field name in the schema
     * string.
     */
    private final static RecordDataSchema.Field FIELD_Group = SCHEMA.getField("group");
    private final static RecordDataSchema.Field FIELD_Name = SCHEMA.getField("name");
    private final static RecordDataSchema.Field FIELD_Type = SCHEMA.getField("type");
    private final static RecordDataSchema.Field FIELD_Value = SCHEMA.getField("value");

    /**
     * Starts with an empty map, so every required field is absent until set and each has* check
     * returns false.
     */
    public Metric() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Absent fields are not filled in; a missing required field surfaces only when its getter runs
     * in STRICT mode.
     */
    public Metric(DataMap data) {
        super(data, SCHEMA);
    }

    public static Metric.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for group
     * 
     * @see Metric.Fields#group
     */
    public boolean hasGroup() {
        return contains(FIELD_Group);
    }

    /**
     * Remover for group
     * 
     * @see Metric.Fields#group
     */
    public void removeGroup() {
        remove(FIELD_Group);
    }

    /**
     * Getter for group
     * 
     * @see Metric.Fields#group
     */
    public String getGroup(GetMode mode) {
        // GetMode.NULL returns null for an absent field instead of throwing.
        return obtainDirect(FIELD_Group, String.class, mode);
    }

    /**
     * Getter for group
     * 
     * @see Metric.Fields#group
     */
    public String getGroup() {
        // STRICT throws when the field is absent, since group is required; call hasGroup() first
        // to avoid that.
        return getGroup(GetMode.STRICT);
    }

    /**
     * Setter for group
     * 
     * @see Metric.Fields#group
     */
    public Metric setGroup(String value, SetMode mode) {
        putDirect(FIELD_Group, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for group
     * 
     * @see Metric.Fields#group
     */
    public Metric setGroup(String value) {
        // DISALLOW_NULL rejects null with an exception; pass another SetMode to remove or skip the
        // field instead.
        putDirect(FIELD_Group, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for name
     * 
     * @see Metric.Fields#name
     */
    public boolean hasName() {
        return contains(FIELD_Name);
    }

    /**
     * Remover for name
     * 
     * @see Metric.Fields#name
     */
    public void removeName() {
        remove(FIELD_Name);
    }

    /**
     * Getter for name
     * 
     * @see Metric.Fields#name
     */
    public String getName(GetMode mode) {
        return obtainDirect(FIELD_Name, String.class, mode);
    }

    /**
     * Getter for name
     * 
     * @see Metric.Fields#name
     */
    public String getName() {
        return getName(GetMode.STRICT);
    }

    /**
     * Setter for name
     * 
     * @see Metric.Fields#name
     */
    public Metric setName(String value, SetMode mode) {
        putDirect(FIELD_Name, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for name
     * 
     * @see Metric.Fields#name
     */
    public Metric setName(String value) {
        putDirect(FIELD_Name, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for type
     * 
     * @see Metric.Fields#type
     */
    public boolean hasType() {
        return contains(FIELD_Type);
    }

    /**
     * Remover for type
     * 
     * @see Metric.Fields#type
     */
    public void removeType() {
        remove(FIELD_Type);
    }

    /**
     * Getter for type
     * 
     * @see Metric.Fields#type
     */
    public MetricTypeEnum getType(GetMode mode) {
        return obtainDirect(FIELD_Type, MetricTypeEnum.class, mode);
    }

    /**
     * Getter for type
     * 
     * @see Metric.Fields#type
     */
    public MetricTypeEnum getType() {
        return getType(GetMode.STRICT);
    }

    /**
     * Setter for type
     * 
     * @see Metric.Fields#type
     */
    public Metric setType(MetricTypeEnum value, SetMode mode) {
        // The enum is stored as its symbol name, so METER lands in the map as "METER".
        putDirect(FIELD_Type, MetricTypeEnum.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for type
     * 
     * @see Metric.Fields#type
     */
    public Metric setType(MetricTypeEnum value) {
        putDirect(FIELD_Type, MetricTypeEnum.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for value
     * 
     * @see Metric.Fields#value
     */
    public boolean hasValue() {
        return contains(FIELD_Value);
    }

    /**
     * Remover for value
     * 
     * @see Metric.Fields#value
     */
    public void removeValue() {
        remove(FIELD_Value);
    }

    /**
     * Getter for value
     * 
     * @see Metric.Fields#value
     */
    public String getValue(GetMode mode) {
        return obtainDirect(FIELD_Value, String.class, mode);
    }

    /**
     * Getter for value
     * 
     * @see Metric.Fields#value
     */
    public String getValue() {
        return getValue(GetMode.STRICT);
    }

    /**
     * Setter for value
     * 
     * @see Metric.Fields#value
     */
    public Metric setValue(String value, SetMode mode) {
        putDirect(FIELD_Value, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for value
     * 
     * @see Metric.Fields#value
     */
    public Metric setValue(String value) {
        putDirect(FIELD_Value, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Shallow: nested maps are shared with the original, while copy() below duplicates them.
     */
    @Override
    public Metric clone()
        throws CloneNotSupportedException
    {
        return ((Metric) super.clone());
    }

    @Override
    public Metric copy()
        throws CloneNotSupportedException
    {
        return ((Metric) super.copy());
    }

    public static class Fields
        extends PathSpec
    {


        /**
         * Used when this record sits inside another; path ["a"] with name "b" makes name() return
         * "/a/b/name".
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        /**
         * Metric group
         * 
         */
        public PathSpec group() {
            return new PathSpec(getPathComponents(), "group");
        }

        /**
         * Metric name
         * 
         */
        public PathSpec name() {
            return new PathSpec(getPathComponents(), "name");
        }

        /**
         * Metric type
         * 
         */
        public PathSpec type() {
            return new PathSpec(getPathComponents(), "type");
        }

        /**
         * Metric value
         * 
         */
        public PathSpec value() {
            return new PathSpec(getPathComponents(), "value");
        }

    }

}
