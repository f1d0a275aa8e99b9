/*
 * Turns one JSON object of custom CRM values into a list of Field objects, one per usable key,
 * with the JSON type of each value deciding the FieldType. Strings and whole or decimal numbers
 * become text fields. An object with a non-empty code becomes a single or cascading choice, and
 * any other object becomes a file. An array becomes either a multiple choice or a multiple file
 * field. Option titles are produced by passing the caller's Context and the title object to
 * CommonUtil.getStringByLanguageCode.
 */
package com.sollerix.android.attendee.models;

import android.content.Context;

import com.sollerix.android.attendee.enums.FieldType;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CRMParse {


    /**
     * Walks the keys in the order jsonObject.keys() yields them. Each matched type builds a new
     * Field(key), so the key ends up as both title and key. Values of any other type, such as a
     * boolean or JSONObject.NULL, add nothing, and an empty object returns an empty list.
     */
    public static List<Field> parseCRMCustomField(Context mContext,JSONObject jsonObject){
        List<Field> fieldList = new ArrayList<>();
        Iterator<String> keys= jsonObject.keys();
        while( keys.hasNext() ){
            String key=keys.next();
            // These two keys are skipped outright and never produce a Field.
            if("eventId".equals(key) ||
                    "additionalId".equals(key))
                continue;
            Object value = null;
            try {
                value = jsonObject.get(key);
                if (value instanceof String){
                    Field field = new Field(key);
                    field.strValue = (String)value;
                    field.fieldType = FieldType.text;
                    field.key = key;
                    fieldList.add(field);
                }
                // Integer and Long both go through longValue, so 42 becomes "42" with no decimal
                // part.
                if(value instanceof Integer || value instanceof Long){
                    Field field = new Field(key);
                    long tmp = ((Number)value).longValue();
                    field.strValue = tmp+"";
                    field.fieldType = FieldType.text;
                    field.key = key;
                    fieldList.add(field);
                }

                // NumberFormat.getInstance follows the default locale and keeps at most three
                // fraction digits by default. With grouping off, 1234.5 gives "1234.5" and 3.14159
                // gives "3.142" in an English locale; some locales use a comma as the separator
                // instead.
                if(value instanceof Double){
                    Field field = new Field(key);
                    double tmp = (Double) value;
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setGroupingUsed(false);
                    field.strValue = nf.format(tmp) +"";
                    field.fieldType = FieldType.text;
                    field.key = key;
                    fieldList.add(field);
                }

                if(value instanceof JSONObject){
                    JSONObject tmp = (JSONObject)value;
                    // 如果是key : value是属于 cascading／单选 或者是 文件 这种类型
                    if(tmp.optString("code") != null && !tmp.optString("code").equals("")){
                        Field field = new Field(key);
                        FieldOption fieldOption = new FieldOption();
                        fieldOption.title = CommonUtil.getStringByLanguageCode(mContext,tmp.optJSONObject("title"));
                        // A nested option object makes this a cascading choice. The parent
                        // FieldOption keeps its own code, and the one child built from option
                        // becomes its only optionList entry; for example, {code:"A",
                        // option:{code:"A1"}} yields parent A with child A1.
                        if(tmp.optJSONObject("option") != null){
                            field.fieldType = FieldType.cascading_selection;
                            fieldOption.code = tmp.optString("code");
                            fieldOption.otherValue = tmp.optString("otherValue");
                            fieldOption.isOther = tmp.optBoolean("isOther");

                            //如果是 cascading
                            JSONObject option = tmp.optJSONObject("option");
                            FieldOption child = new FieldOption();
                            child.code = option.optString("code");
                            child.otherValue = option.optString("otherValue");
                            child.isOther = option.optBoolean("isOther");
                            child.title = CommonUtil.getStringByLanguageCode(mContext,option.optJSONObject("title"));

                            List<FieldOption> childs = new ArrayList<>();
                            childs.add(child);

                            fieldOption.optionList = new ArrayList<>();
                            fieldOption.optionList.addAll(childs);
                            field.singleChoiceValue = fieldOption;

                        }else{
                            // 如果是单选
                            fieldOption.code = tmp.optString("code");
                            fieldOption.otherValue = tmp.optString("otherValue");
                            fieldOption.isOther = tmp.optBoolean("isOther");
                            field.singleChoiceValue = fieldOption;
                            field.fieldType = FieldType.single_choice;
                        }
                        field.key = key;
                        fieldList.add(field);
                    }else{
                        //如果是file
                        File file = new File();
                        Field field = new Field(key);
                        field.key = key;
                        file.id = tmp.optString("id");
                        file.absolutePath = tmp.optString("absolutePath");
                        file.name = tmp.optString("filename");
                        // optInt gives 0 when size is missing or not numeric.
                        file.size = tmp.optInt("size");
                        file.uri = tmp.optString("uri");
                        field.file = file;
                        field.fieldType = FieldType.file;
                        fieldList.add(field);
                    }

                }
                if(value instanceof JSONArray){
                    JSONArray tmp = (JSONArray) value;
                    Field field = new Field(key);
                    field.key = key;
                    ArrayList<File> files = new ArrayList<>();
                    List<FieldOption> options = new ArrayList<>();

                    JSONObject exampleJSON = null;
                    boolean isMulti = false;
                    // The kind of the whole array is chosen from element 0 alone: a non-empty code
                    // there makes it multiple choice, otherwise it is treated as files. An empty
                    // array therefore becomes a multiple_file field with an empty list.
                    if(tmp != null && tmp.length() > 0){
                        exampleJSON = tmp.getJSONObject(0);
                        if(exampleJSON.optString("code") != null && !exampleJSON.optString("code").equals("")){
                            isMulti = true;
                        }
                    }

                    for(int i = 0 ; i < tmp.length() ; i++){
                        // getJSONObject throws JSONException for a non-object element. Because the
                        // add comes after the loop, that exception leaves this key with no field
                        // at all.
                        JSONObject json = tmp.getJSONObject(i);
                        FieldOption fieldOption = new FieldOption();
                        if(json.optJSONObject("title") != null){
                            fieldOption.title = CommonUtil.getStringByLanguageCode(mContext,json.optJSONObject("title"));
                        }
                        // Each element is still sorted by its own code. In a mixed array such as
                        // [{code:"a"},{filename:"f"}], isMulti is true, so only option a ends up
                        // in the field.
                        if(json.optString("code") != null && !json.optString("code").equals("")){
                            fieldOption.code = json.optString("code");
                            fieldOption.otherValue = json.optString("otherValue");
                            fieldOption.isOther = json.optBoolean("isOther");
                            options.add(fieldOption);
                        }else{
                            File file = new File();
                            file.name = json.optString("filename");
                            file.id = json.optString("id");
                            file.size = json.optInt("size");
                            file.absolutePath = json.optString("absolutePath");
                            file.contentType = json.optString("contentType");
                            file.uri = json.optString("uri");
                            files.add(file);
                        }
                    }
                    if(isMulti){
                        field.multiChoiceValue = options;
                        field.fieldType = FieldType.multiple_choice;
                    }else{
                        field.fileList = files;
                        field.fieldType = FieldType.multiple_file;
                    }
                    fieldList.add(field);
                }
            } catch (JSONException e) {

            }
        }
        return fieldList;
    }


}
