/*
 * Custom LinearLayout that shows up to three emotional suggestion sections, normal, Japanese and
 * scene, each with a suggestion list and a dictionary search button. setUpParaphraseDictionaryList
 * splits the incoming data by dictionary type, hides sections with no data and hands the first
 * item of each present type to setUpEmotionalList. That method wraps the caller's
 * SuggestClickListener so taps are logged and forwarded with the main dictionary position and the
 * item's index in the full list. It then installs a SuggestDetailAdapter and a Flexbox layout
 * manager on the matching list. notifyDataSetChanged refreshes all three lists together.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.adapter.SuggestDetailAdapter
import jp.ne.gallenor.dictapp.pro.ui.fragment.DictionaryType
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

/**
 * With only this two-argument constructor, the view can be built by layout inflation but not from
 * a context alone.
 */
class ParaphraseDictionaryLayout(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    init {
        init()
    }

    private fun init() {
        // Inflates the section layout with this view as parent and attaches it, so the
        // findViewById lookups below search these children.
        View.inflate(context, R.layout.scroll_view_paraphrase_dictionary, this)
    }

    /**
     * Calling this again with new data reassigns each present section's visibility, adapter, click
     * handler and layout manager; absent sections are only hidden and keep their old adapter.
     */
    fun setUpParaphraseDictionaryList(
        listener: SuggestFragment.SuggestClickListener,
        mainDictPosition: Int,
        viewModel: CreationViewModel,
        emotionalData: List<SuggestData>
    ) {

        // Filtering keeps every item of this type, but only the first one is displayed; any
        // further items of the same type are not shown.
        val normalEmotionalData = emotionalData.filter { it.dictionaryType == DictionaryType.NORMAL_EMOTIONAL }
        if (normalEmotionalData.isNotEmpty()) {
            val layout = findViewById<LinearLayout>(R.id.normal_emotional_layout)
            layout.visibility = View.VISIBLE
            // The index is taken in the unfiltered list, e.g. for [SCENE, NORMAL] the normal item
            // gets index 1, which later goes out as emotionalListPos.
            val normal = emotionalData.withIndex().first { it.value.dictionaryType == DictionaryType.NORMAL_EMOTIONAL }
            setUpEmotionalList(listener, mainDictPosition, normal.index, viewModel, normalEmotionalData.first())
        } else {
            val layout = findViewById<LinearLayout>(R.id.normal_emotional_layout)
            layout.visibility = View.GONE
        }

        val jpEmotionalData = emotionalData.filter { it.dictionaryType == DictionaryType.JAPANESE_EMOTIONAL }
        if (jpEmotionalData.isNotEmpty()) {
            val layout = findViewById<LinearLayout>(R.id.jp_emotional_layout)
            layout.visibility = View.VISIBLE
            val japanese = emotionalData.withIndex().first { it.value.dictionaryType == DictionaryType.JAPANESE_EMOTIONAL }
            setUpEmotionalList(listener, mainDictPosition, japanese.index, viewModel, jpEmotionalData.first())
        } else {
            findViewById<LinearLayout>(R.id.jp_emotional_layout).visibility = View.GONE
        }

        val sceneEmotionalData = emotionalData.filter { it.dictionaryType == DictionaryType.SCENE_EMOTIONAL }
        if (sceneEmotionalData.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.jokei_layout).visibility = View.VISIBLE
            val scene = emotionalData.withIndex().first { it.value.dictionaryType == DictionaryType.SCENE_EMOTIONAL }
            setUpEmotionalList(listener, mainDictPosition, scene.index, viewModel, sceneEmotionalData.first())
        } else {
            findViewById<LinearLayout>(R.id.jokei_layout).visibility = View.GONE
        }

    }

    /**
     * emotionalListPos is the item's index in the full list handed to
     * setUpParaphraseDictionaryList, not a position within this item's suggestions.
     */
    private fun setUpEmotionalList(
        listener: SuggestFragment.SuggestClickListener,
        mainDictPosition: Int,
        emotionalListPos: Int,
        viewModel: CreationViewModel,
        item: SuggestData
    ) {

        // Wraps the outer listener so the adapter's taps are logged and rewritten into the
        // caller's coordinates before forwarding.
        val clickListener = object : SuggestFragment.SuggestClickListener {
            //検索ボタン押下時
            override fun onDictSearchClick(url: String) {
                //ログ
                TapLogEvent.TapSearchWordToWordChoice.log()
                listener.onDictSearchClick(url)
            }

            //ターゲットリストクリック時
            override fun onTargetClick(
                posInTargetList: Int,
                dictionaryType: DictionaryType
            ) {
                TapLogEvent.TapWordChoiceWord.log()
                // Forwards mainDictPosition in place of posInTargetList, which is not used.
                listener.onTargetClick(mainDictPosition, dictionaryType)
            }

            //サジェストリストクリック時
            override fun onSuggestClick(
                posInTargetList: Int,
                posInSubTargetList: Int,
                posInSuggestList: Int,
                dictionaryType: DictionaryType
            ) {
                TapLogEvent.TapWordChoiceWord.log()
                // The outer listener receives the captured list index and this item's own type;
                // posInTargetList, posInSubTargetList and the passed dictionaryType are not used.
                listener.onSuggestClick(mainDictPosition, emotionalListPos, posInSuggestList, item.dictionaryType)
                // Rebinds all three lists after the outer listener handles the tap, so sections
                // other than the tapped one also show the new data.
                this@ParaphraseDictionaryLayout.notifyDataSetChanged()
            }

            override fun onCloseSuggest() {
                listener.onCloseSuggest()
            }
        }

        // Only the three emotional types have views here; any other type leaves the layout
        // unchanged.
        when (item.dictionaryType) {
            DictionaryType.NORMAL_EMOTIONAL -> {
                findViewById<RecyclerView>(R.id.normal_emotional_list)
                    .adapter = SuggestDetailAdapter(
                    viewModel,
                    item,
                    mainDictPosition,
                    clickListener
                )

                // The search URL is forwarded before logging, so the search happens even when
                // isParaphrase holds null, in which case nothing is logged.
                findViewById<ImageView>(R.id.normal_emotional_dict_search).setOnClickListener {
                    listener.onDictSearchClick((item.dictUrl()))
                    viewModel.isParaphrase.value?.let {
                        if (it) {
                            TapLogEvent.SearchWordToParaphrase.log()
                        } else {
                            TapLogEvent.SearchWordToProofread.log()
                        }
                    }
                }

                // The Flexbox layout manager lets suggestion items wrap onto several lines.
                findViewById<RecyclerView>(R.id.normal_emotional_list).layoutManager =
                    FlexboxLayoutManager(draftApp.baseContext)
            }

            DictionaryType.JAPANESE_EMOTIONAL -> {
                findViewById<RecyclerView>(R.id.jp_emotional_list)
                    .adapter = SuggestDetailAdapter(
                    viewModel,
                    item,
                    mainDictPosition,
                    clickListener
                )
                findViewById<ImageView>(R.id.jp_emotional_dict_search).setOnClickListener {
                    listener.onDictSearchClick((item.dictUrl()))
                    viewModel.isParaphrase.value?.let {
                        if (it) {
                            TapLogEvent.SearchWordToParaphrase.log()
                        } else {
                            TapLogEvent.SearchWordToProofread.log()
                        }
                    }
                }
                findViewById<RecyclerView>(R.id.jp_emotional_list).layoutManager =
                    FlexboxLayoutManager(draftApp.baseContext)
            }

            DictionaryType.SCENE_EMOTIONAL -> {
                findViewById<RecyclerView>(R.id.jokei_list)
                    .adapter = SuggestDetailAdapter(
                    viewModel,
                    item,
                    mainDictPosition,
                    clickListener
                )
                findViewById<ImageView>(R.id.jokei_dict_search).setOnClickListener {
                    listener.onDictSearchClick((item.dictUrl()))
                    viewModel.isParaphrase.value?.let {
                        if (it) {
                            TapLogEvent.SearchWordToParaphrase.log()
                        } else {
                            TapLogEvent.SearchWordToProofread.log()
                        }
                    }
                }
                findViewById<RecyclerView>(R.id.jokei_list).layoutManager = FlexboxLayoutManager(draftApp.baseContext)
            }

            else -> {
            }
        }

    }

    /**
     * Lists whose section was never set up have no adapter, and the safe call skips them.
     */
    fun notifyDataSetChanged() {
        findViewById<RecyclerView>(R.id.normal_emotional_list).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.jp_emotional_list).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.jokei_list).adapter?.notifyDataSetChanged()
    }


}
