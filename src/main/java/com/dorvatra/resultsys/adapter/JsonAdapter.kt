/*
 * Shows a list of JsonItem rows in a RecyclerView, picking one of eight holder classes from each
 * item's viewType. Drawer rows use types 0–3 and settings rows use 10–13. Any other number falls
 * back to a single-text row. Clicks and switch toggles pass through BaseViewHolder to the context
 * when it implements OnClickListener, which receives a view type and the item id. When a
 * SharedPrefs instance is available, init registers the adapter for preference changes. A change
 * to the nickname or email key then rebinds fixed rows 1 and 2, so their text is re-read from
 * prefs.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.suke.widget.SwitchButton
import com.dorvatra.resultsys.databinding.ModelDrawerItemPopUpBinding
import com.dorvatra.resultsys.databinding.ModelDrawerItemRegularBinding
import com.dorvatra.resultsys.databinding.ModelDrawerItemSpecialBinding
import com.dorvatra.resultsys.databinding.ModelDrawerItemTitleBinding
import com.dorvatra.resultsys.databinding.ModelSettingsItemCircleViewBinding
import com.dorvatra.resultsys.databinding.ModelSettingsItemDoubleTextBinding
import com.dorvatra.resultsys.databinding.ModelSettingsItemHeaderBinding
import com.dorvatra.resultsys.databinding.ModelSettingsItemSwitchBinding
import com.dorvatra.resultsys.model.JsonItem
import com.dorvatra.resultsys.utilty.SharedPrefs

class JsonAdapter(val context: Context?) : RecyclerView.Adapter<JsonAdapter.BaseViewHolder>()
    , SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Set by the caller; null yields zero rows. Assigning a new list here does not notify the
     * RecyclerView by itself.
     */
    var items: List<JsonItem>? = null

    /**
     * Only resolved when a context is given; double-text rows read the nickname and email from it
     * at bind time.
     */
    private var prefs: SharedPrefs?=null
    /**
     * Only set when the context itself implements OnClickListener; otherwise taps and toggles go
     * nowhere.
     */
    private var listener: OnClickListener?=null


    init {
        context?.let {
            prefs = SharedPrefs.getInstance(it)
            if(context is OnClickListener){
                listener = context
            }
        }
        // With a null context prefs stays null, nothing is registered and preference changes never
        // refresh rows.
        prefs?.getPreferenceObject()?.registerOnSharedPreferenceChangeListener(this)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // The item's viewType picks the layout: for example 12 builds a CircleItemViewHolder,
        // while an unlisted value such as 7 reaches the else branch.
        return when(viewType){

            0 ->
                RegularTitleViewHolder(ModelDrawerItemTitleBinding.inflate(inflater, parent, false))

            1 ->
                RegularItemViewHolder(ModelDrawerItemRegularBinding.inflate(inflater, parent, false))

            2 ->
                SpecialItemViewHolder(ModelDrawerItemSpecialBinding.inflate(inflater, parent, false))

            3 ->
                PopupItemViewHolder(ModelDrawerItemPopUpBinding.inflate(inflater, parent, false))

            10 ->
                HeaderItemViewHolder(ModelSettingsItemHeaderBinding.inflate(inflater, parent, false))

            11 ->
                DoubleTextItemViewHolder(ModelSettingsItemDoubleTextBinding.inflate(inflater, parent, false))

            12 ->
                CircleItemViewHolder(ModelSettingsItemCircleViewBinding.inflate(inflater, parent, false))

            13 ->
                SwitchItemViewHolder(ModelSettingsItemSwitchBinding.inflate(inflater, parent, false))

            else ->
                SingleTextItemViewHolder(ModelSettingsItemDoubleTextBinding.inflate(inflater, parent, false))

        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 (title) when items is null, though getItemCount is then 0 as well.
        return items?.get(position)?.viewType ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        items?.let {
            val item = it[position]
            when (holder) {
                is RegularTitleViewHolder -> {
                    holder.binding.drawerItemTitle.text = item.title
                }

                is RegularItemViewHolder -> {
                    holder.binding.drawerRegularItemIcon.setImageResource(item.thumbResource)
                    holder.binding.drawerRegularItemTitle.text = item.title

                    // True whenever the list holds at least one row, so the inner checks decide
                    // the margin.
                    if(itemCount-1>=0) {//avoid out of index problems
                        //hide margin if last item or next item is a title (starting of a new section)
                        if (position == itemCount - 1) {//if last item
                            // The bottom spacer hides on the last row or before a title row. With
                            // rows [title, regular, title], position 1 sees viewType 0 next and
                            // hides it; with [regular, regular] position 0 keeps it.
                            holder.binding.bottomMarginView.visibility = View.GONE
                        } else if(items?.get(position+1)?.viewType == 0){//if next section starting
                            holder.binding.bottomMarginView.visibility = View.GONE
                        }else{holder.binding.bottomMarginView.visibility = View.VISIBLE}
                    }else{holder.binding.bottomMarginView.visibility = View.VISIBLE}

                }

                is SpecialItemViewHolder -> {
                    holder.binding.drawerSpecialItemIcon.setImageDrawable(item.thumbIcon)
                    holder.binding.drawerSpecialItemTitle.text = item.title
                    holder.binding.drawerSpecialItemContent.text = item.content
                }

                is PopupItemViewHolder -> {
                    holder.binding.drawerPopupIcon.setImageDrawable(item.thumbIcon)
                    holder.binding.drawerPopupTitle.text = item.title

                    // Popup rows only hide the spacer on the last row; a following title does not
                    // affect them.
                    if(position == itemCount - 1){//if last item
                        holder.binding.bottomMarginView.visibility = View.GONE
                    }else{
                        holder.binding.bottomMarginView.visibility = View.VISIBLE}
                }

                is HeaderItemViewHolder -> {
                    holder.binding.headerTitleText.text = item.title
                }

                is DoubleTextItemViewHolder -> {
                    // Item id 2001 shows the nickname; every other double-text row shows the user
                    // email.
                    val itemContent = if(item.id == 2001){
                        prefs?.nickName
                    }else{
                        prefs?.userEmail
                    }

                    holder.binding.settingsItemTitle.text = item.title
                    holder.binding.settingsItemCurrentSelection.text = itemContent
                    holder.binding.itemThumb.setImageDrawable(item.thumbIcon)
                }

                is SingleTextItemViewHolder -> {
                    // Reuses the double-text layout and hides its second line, leaving the title
                    // and icon.
                    holder.binding.settingsItemCurrentSelection.visibility = View.GONE
                    holder.binding.settingsItemTitle.text = item.title
                    holder.binding.itemThumb.setImageDrawable(item.thumbIcon)
                }

                is SwitchItemViewHolder -> {
                    holder.binding.settingsItemSwitchTitle.text = item.title
                    holder.binding.itemThumb.setImageDrawable(item.thumbIcon)
                    holder.binding.settingsItemSwitch.isChecked = item.isEnabled
                }

                is CircleItemViewHolder -> {
                    holder.binding.settingsItemCircleTitle.text = item.title
                    holder.binding.itemThumb.setImageDrawable(item.thumbIcon)

                    //if theme setting item
                    if(item.id == 2005){
                        holder.binding.settingsItemCircleSolid.visibility = View.VISIBLE
                    }else{
                        holder.binding.settingsItemCircleSolid.visibility = View.GONE

                        holder.binding.settingsItemCircleImage.setImageDrawable(item.thumbIcon)
                        holder.binding.settingsItemCircleImage.setBorderWidth(1)
                        holder.binding.settingsItemCircleImage.
                            setBorderColor(ContextCompat.getColor(context!!, android.R.color.black))
                    }
                }

            }
        }
    }



    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Keys are matched as literal strings, and the refreshed positions are fixed at 1 and 2
        // whatever order items is in.
        if(key == "nick_name"){//update nick name item
            notifyItemChanged(1)
        }else if(key == "user_email"){
            notifyItemChanged(2)
        }
    }



    /**
     * Inner, so holders read the adapter's current items and listener. The item is looked up by
     * adapterPosition at click time, not at bind time.
     */
    open inner class BaseViewHolder(view: View): RecyclerView.ViewHolder(view),
        View.OnClickListener, SwitchButton.OnCheckedChangeListener{

        override fun onClick(v: View?) {
            items?.get(adapterPosition)?.also {
                listener?.onClick(it.viewType, it.id)
            }
        }

        override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
            items?.get(adapterPosition)?.also {
                // Reports the constant 13 instead of the item's viewType, and the new isChecked
                // value is not forwarded.
                listener?.onClick(13, it.id)
            }
        }

    }


    /**
     * The whole row is clickable.
     */
    inner class RegularItemViewHolder(val binding: ModelDrawerItemRegularBinding): BaseViewHolder(binding.root) {
        init{
            binding.root.setOnClickListener(this)
        }
    }

    /**
     * Title and header holders register no listener, so their rows never report clicks.
     */
    inner class RegularTitleViewHolder(val binding: ModelDrawerItemTitleBinding): BaseViewHolder(binding.root)

    /**
     * The click target is drawerSpecialItemRoot, not binding.root.
     */
    inner class SpecialItemViewHolder(val binding: ModelDrawerItemSpecialBinding): BaseViewHolder(binding.root) {
        init{
            binding.drawerSpecialItemRoot.setOnClickListener(this)
        }
    }

    /**
     * The click target is drawerPopupItemRoot.
     */
    inner class PopupItemViewHolder(val binding: ModelDrawerItemPopUpBinding): BaseViewHolder(binding.root) {
        init{
            binding.drawerPopupItemRoot.setOnClickListener(this)
        }
    }

    inner class HeaderItemViewHolder(val binding: ModelSettingsItemHeaderBinding): BaseViewHolder(binding.root)

    inner class DoubleTextItemViewHolder(val binding: ModelSettingsItemDoubleTextBinding): BaseViewHolder(binding.root){
        init {
            binding.root.setOnClickListener(this)
        }
    }

    inner class SingleTextItemViewHolder(val binding: ModelSettingsItemDoubleTextBinding): BaseViewHolder(binding.root){
        init {
            binding.root.setOnClickListener(this)
        }
    }

    /**
     * Switch rows report through the checked-change callback rather than a row click.
     */
    inner class SwitchItemViewHolder(val binding: ModelSettingsItemSwitchBinding): BaseViewHolder(binding.root){
        init {
            binding.settingsItemSwitch.setOnCheckedChangeListener(this)
        }
    }

    inner class CircleItemViewHolder(val binding: ModelSettingsItemCircleViewBinding): BaseViewHolder(binding.root){
        init {
            binding.root.setOnClickListener(this)
        }
    }

    interface OnClickListener{
        /**
         * Receives the row's viewType (13 for switch toggles) and its item id, so the receiver can
         * tell rows apart.
         */
        fun onClick(viewType: Int, itemId: Int) //viewType and itemID
    }
}
