/*
 * Shows the level list that the starting intent carries under "LEVEL_LIST" as a five-column grid.
 */
package com.live.jk.mine.views.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.live.hhwjy.R
import com.live.jk.mine.adapter.LevelInstructionAdapter
import com.live.jk.mine.entity.LevelResponse
import kotlinx.android.synthetic.main.activity_level_instruction.*

class LevelInstructionActivity : AppCompatActivity() {

    private val levelInstructionAdapter: LevelInstructionAdapter by lazy {
        LevelInstructionAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_instruction)

        ImmersionBar.with(this)
            .statusBarDarkFont(true, .2f) //改变状态栏字体颜色，黑色or白色
            .titleBar(R.id.content)
            .init()

        // The cast is unchecked, so a missing extra throws here, while wrong element types would
        // only fail later when the adapter reads them.
        val levels = intent.getSerializableExtra("LEVEL_LIST") as MutableList<LevelResponse.LevelBean>

        levelList.layoutManager = GridLayoutManager(this, 5)
        levelList.adapter = levelInstructionAdapter

        // setNewInstance gives the adapter this list as its data in one step, with no copying
        // shown here.
        levelInstructionAdapter.setNewInstance(levels)
    }
}
