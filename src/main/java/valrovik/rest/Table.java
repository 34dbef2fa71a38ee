/*
 * Holds a table definition as a Rest.li data map checked against a schema that is parsed once when
 * the class loads. In that schema the name is required, and the namespace and type are optional.
 * Each field has has/remove/get/set methods that all go through the shared field descriptors, and
 * every setter returns this so calls can be chained. The nested Fields class builds path specs
 * that name these same three fields.
 */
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
 * Valrovik table definition
 */
public class Table
    extends RecordTemplate
{

    /**
     * Root path builder with an empty path, so fields().name() yields a spec for the top-level
     * name field. It holds no per-record state, so one instance is shared by every caller.
     */
    private final static Table.Fields _fields = new Table.Fields();
    /**
     * Must come before the FIELD_ constants below, because static initialisers run in source order
     * and those constants look their fields up in this schema.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"Table\",\"namespace\":\"valrovik.rest\",\"doc\":\"Valrovik table definition\",\"fields\":[{\"name\":\"namespace\",\"type\":\"string\",\"doc\":\"Table namespace\",\"optional\":true},{\"name\":\"name\",\"type\":\"string\",\"doc\":\"Table name\"},{\"name\":\"type\",\"type\":{\"type\":\"enum\",\"name\":\"TableTypeEnum\",\"symbols\":[\"SNAPSHOT_ONLY\",\"SNAPSHOT_APPEND\",\"APPEND_ONLY\"]},\"doc\":\"Table type\",\"optional\":true}]}"));
    /**
     * Each lookup key must match a field name in the schema JSON above exactly.
     */
    private final static RecordDataSchema.Field FIELD_Namespace = SCHEMA.getField("namespace");
    private final static RecordDataSchema.Field FIELD_Name = SCHEMA.getField("name");
    private final static RecordDataSchema.Field FIELD_Type = SCHEMA.getField("type");

    /**
     * Starts from an empty map, so no field is present until a setter runs; for example, hasName()
     * returns false here.
     */
    public Table() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Views an existing map, such as one built from incoming data, as a Table under the same
     * schema.
     */
    public Table(DataMap data) {
        super(data, SCHEMA);
    }

    public static Table.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for namespace
     * 
     * @see Table.Fields#namespace
     */
    public boolean hasNamespace() {
        return contains(FIELD_Namespace);
    }

    /**
     * Remover for namespace
     * 
     * @see Table.Fields#namespace
     */
    public void removeNamespace() {
        remove(FIELD_Namespace);
    }

    /**
     * Getter for namespace
     * 
     * @see Table.Fields#namespace
     */
    public String getNamespace(GetMode mode) {
        return obtainDirect(FIELD_Namespace, String.class, mode);
    }

    /**
     * Getter for namespace
     * 
     * @see Table.Fields#namespace
     */
    public String getNamespace() {
        // The no-argument getters always use STRICT. Callers that need other handling of an absent
        // value pass their own mode to the overload above.
        return getNamespace(GetMode.STRICT);
    }

    /**
     * Setter for namespace
     * 
     * @see Table.Fields#namespace
     */
    public Table setNamespace(String value, SetMode mode) {
        putDirect(FIELD_Namespace, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for namespace
     * 
     * @see Table.Fields#namespace
     */
    public Table setNamespace(String value) {
        // DISALLOW_NULL rejects a null argument. To clear the field, use removeNamespace() or the
        // SetMode overload.
        putDirect(FIELD_Namespace, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for name
     * 
     * @see Table.Fields#name
     */
    public boolean hasName() {
        return contains(FIELD_Name);
    }

    /**
     * Remover for name
     * 
     * @see Table.Fields#name
     */
    public void removeName() {
        remove(FIELD_Name);
    }

    /**
     * Getter for name
     * 
     * @see Table.Fields#name
     */
    public String getName(GetMode mode) {
        return obtainDirect(FIELD_Name, String.class, mode);
    }

    /**
     * Getter for name
     * 
     * @see Table.Fields#name
     */
    public String getName() {
        return getName(GetMode.STRICT);
    }

    /**
     * Setter for name
     * 
     * @see Table.Fields#name
     */
    public Table setName(String value, SetMode mode) {
        putDirect(FIELD_Name, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for name
     * 
     * @see Table.Fields#name
     */
    public Table setName(String value) {
        putDirect(FIELD_Name, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for type
     * 
     * @see Table.Fields#type
     */
    public boolean hasType() {
        return contains(FIELD_Type);
    }

    /**
     * Remover for type
     * 
     * @see Table.Fields#type
     */
    public void removeType() {
        remove(FIELD_Type);
    }

    /**
     * Getter for type
     * 
     * @see Table.Fields#type
     */
    public TableTypeEnum getType(GetMode mode) {
        // The map holds the symbol as a string (see setType), and it is turned back into a
        // TableTypeEnum on each read.
        return obtainDirect(FIELD_Type, TableTypeEnum.class, mode);
    }

    /**
     * Getter for type
     * 
     * @see Table.Fields#type
     */
    public TableTypeEnum getType() {
        return getType(GetMode.STRICT);
    }

    /**
     * Setter for type
     * 
     * @see Table.Fields#type
     */
    public Table setType(TableTypeEnum value, SetMode mode) {
        // The enum is stored in its String form to match the schema's enum type. For example,
        // APPEND_ONLY is kept as the string "APPEND_ONLY".
        putDirect(FIELD_Type, TableTypeEnum.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for type
     * 
     * @see Table.Fields#type
     */
    public Table setType(TableTypeEnum value) {
        putDirect(FIELD_Type, TableTypeEnum.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Narrows the return type to Table so callers need no cast; the copying itself is done by
     * RecordTemplate.
     */
    @Override
    public Table clone()
        throws CloneNotSupportedException
    {
        return ((Table) super.clone());
    }

    @Override
    public Table copy()
        throws CloneNotSupportedException
    {
        return ((Table) super.copy());
    }

    /**
     * Builds PathSpec objects that name this record's fields. The two-argument constructor lets a
     * parent's path spec nest these names under its own path.
     */
    public static class Fields
        extends PathSpec
    {


        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        /**
         * Table namespace
         * 
         */
        public PathSpec namespace() {
            // Appends the field name to this spec's path, so from the root spec from fields() the
            // result is just [namespace].
            return new PathSpec(getPathComponents(), "namespace");
        }

        /**
         * Table name
         * 
         */
        public PathSpec name() {
            return new PathSpec(getPathComponents(), "name");
        }

        /**
         * Table type
         * 
         */
        public PathSpec type() {
            return new PathSpec(getPathComponents(), "type");
        }

    }

}
