package androidx.databinding;

/**
 * Hand-written in place of the class the data binding compiler generates in every app:
 * DataBindingUtil creates it and asks it for the binding of each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
    }
}
