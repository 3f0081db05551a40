/*
 * Gson type token that keeps the generic list of DictionariesBean type for parsing.
 */
package app.dictionary.views;

import com.raldator.dictionaries.bean.DictionariesBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WordListTypeToken extends TypeToken<List<DictionariesBean>> {
}
