/*
 * Shows a list of subjects in a dialog 90% of the screen wide, with a result text computed from
 * the chosen grades. Grades live in a TreeMap that setSerializedResult parses from JSON.
 * initialize hands that map and the subjects to a CalculatorAdapter and fills the text with
 * Calculator.calculateGrades. Each updateCgpa call stores one grade, passes it to the adapter and
 * recomputes the text over all grades.
 */
package com.dorvatra.resultsys.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.CalculatorAdapter
import com.dorvatra.resultsys.databinding.DialogCalculatorBinding
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.utilty.Calculator
import com.dorvatra.resultsys.utilty.Utility

import java.util.TreeMap

/**
 * getInstance returns one shared instance until it is destroyed. subjects and setSerializedResult
 * must be set before the view is created.
 */
class CalculatorDialog : BaseDialog() {

    companion object{
       private var instance: CalculatorDialog? = null

        @JvmStatic
        fun getInstance(): CalculatorDialog {
            if (instance == null) instance = CalculatorDialog()
            return instance!!
        }
    }

    private lateinit var binding: DialogCalculatorBinding
    var subjects: List<Subject>? = null
    /**
     * The adapter is given this map object, so replacing it through setSerializedResult after
     * initialize leaves the adapter holding the old map.
     */
    private var grades: TreeMap<String, String> = TreeMap()
    private var adapter: CalculatorAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DialogCalculatorBinding.inflate(inflater)
        return binding.root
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
        // By now DialogFragment has created the dialog, so its window can take the width.
        setWidthPercentage(90)
    }

    override fun onResume() {
        super.onResume()
        val win = dialog?.window
        win?.setGravity(Gravity.CENTER_HORIZONTAL)
        win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views or listener of a
        // destroyed activity, and getInstance makes a new one.
        if (instance === this) instance = null
    }

    private fun initialize() {
        adapter = CalculatorAdapter(requireContext(), grades)
        adapter?.subjects = subjects
        binding.calculatorRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.calculatorRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.calculatorRecyclerView.adapter = adapter
        binding.cgpaText.text = Calculator.calculateGrades(grades, subjects)
        adapter?.setGrades(grades)
    }

    fun setSerializedResult(result: String){
        // A null parse result becomes an empty map, so later put calls still work.
        grades = Utility.getSortedDataFromJson(result) ?: TreeMap()
    }

    /**
     * put replaces any earlier grade under the same key, so each key holds one grade. binding is
     * lateinit, so calling this before onCreateView throws.
     */
    fun updateCgpa(key:String, value: String){
        grades?.put(key, value)
        adapter?.updateGrade(value)
        binding.cgpaText.text =  Calculator.calculateGrades(grades, subjects)
    }

}
