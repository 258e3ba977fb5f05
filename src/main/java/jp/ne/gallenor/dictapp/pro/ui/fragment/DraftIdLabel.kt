/*
 * Turns a draft into a CharSequence holding its id's string form.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.domain.Draft

object DraftIdLabel : (Draft) -> CharSequence {
    override fun invoke(draft: Draft): CharSequence {
        return draft.id.toString()
    }
}
