package com.dorvatra.resultsys.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.GridAdapter
import com.dorvatra.resultsys.databinding.DialogGridBinding
import com.dorvatra.resultsys.model.CircleObject
import com.dorvatra.resultsys.utilty.ColorPrefs
import com.dorvatra.resultsys.utilty.Utility

/**
 * One shared instance is handed out by getInstance until it is destroyed, so listener, title
 * and viewType stay set between shows and should be assigned before each show.
 */
class GridDialog : BaseDialog(), View.OnClickListener{
    private lateinit var binding: DialogGridBinding
    private var adapter: GridAdapter? = null
    private var prefs: ColorPrefs? = null

    private var items : List<CircleObject>? = null

    interface GridListener{
        fun onColorItemSelected(item: Int)
        fun onDrawableItemSelected(item: Drawable)
    }

    var listener: GridListener? = null
    var title = ""
    var viewType : Int = 0

    companion object{
        private var instance: GridDialog? = null
        /**
         * Creates the instance on first call only. Later calls return that same object, not a new
         * dialog, until it is destroyed.
         */
        @JvmStatic fun getInstance(): GridDialog{
            if(instance == null){
                instance = GridDialog()
            }
            return instance!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_grid, container, false)
        binding = DialogGridBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Width is 85 percent, via BaseDialog's setWidthPercentage.
        setWidthPercentage(85)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window.apply {
            this?.setGravity(Gravity.CENTER)
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views or listener of a
        // destroyed activity, and getInstance makes a new one.
        if (instance === this) instance = null
    }

    private fun initialize(){
        context?.let{
            adapter = GridAdapter(it)
            prefs = ColorPrefs(requireContext())

            // Themes are read when the view is created, so a viewType set after the dialog is
            // shown has no effect until the view is built again.
            items = Utility.getThemes(requireContext(), viewType)

            adapter?.setHasStableIds(true)
            // An empty title leaves the layout's own heading text.
            if (title.isNotEmpty()){
                binding.dialogGridTitle.text = title
            }

            //Set the circle adapter
            binding.dialogGridRecycler.layoutManager = GridLayoutManager(it, 4)
            binding.dialogGridRecycler.adapter = adapter
            binding.dialogGridRecycler.setHasFixedSize(true)
            // Change animations are off so that rebinding an item after the selection moves
            // updates it in place rather than cross-fading.
            binding.dialogGridRecycler.itemAnimator.apply {
                if (this is SimpleItemAnimator){
                    this.supportsChangeAnimations = false
                }
            }

            setupAdapter()
        }

        //Handle the touch of buttons
        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
    }

    private fun setupAdapter(){
        // Selection is applied before setItems so the first bind already marks it; with no saved
        // color it falls back to 0.
        adapter?.selectedItem = prefs?.getSelectedColor() ?: 0
        adapter?.items = items
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.confirm_button->{
                // Only viewType 0 reports back, sending -1 when no adapter exists. Any other
                // viewType just dismisses.
                if (viewType == 0) listener?.onColorItemSelected(adapter?.getSelectedColorItem() ?: -1)
            }
        }
        // Confirm and cancel both close the dialog.
        dismiss()
    }
}
