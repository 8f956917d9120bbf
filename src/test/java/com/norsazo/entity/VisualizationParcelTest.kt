/*
 * Checks that a MyIdeaVisualizationDetails survives a Bundle written into a Parcel and read back,
 * keeping its image path and id, its idea name and its colour list. The bundle is rebuilt from the
 * same parcel, and a class loader is set on it before the entry is read.
 */
package com.norsazo.entity

import android.os.Bundle
import android.os.Parcel
import com.norsazo.AppTestRunner
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class VisualizationParcelTest {
    @Test
    fun aSavedVisualisationCrossesABundleWithItsImageIdeaAndColours() {
        val details = MyIdeaVisualizationDetails()
        details.myIdeaVisualizationImageDetails = MyIdeaVisualizationImageDetails().apply { id = 7; imagePath = "/v.png"; timeStamp = 5L }
        details.myIdeaName = MyIdeaName().apply { ideaId = 3; ideaName = "Hall" }
        details.myIdeaVisualizationColorDetailsList = listOf(MyIdeaVisualizationColorDetails().apply { colorUid = "c1" })
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("viz_data_key", details) }.writeToParcel(parcel, 0)
        // Rewinds to the start; reading from the write position would find no data.
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        val read = bundle.getParcelable<MyIdeaVisualizationDetails>("viz_data_key")!!
        assertEquals("/v.png", read.myIdeaVisualizationImageDetails.imagePath)
        assertEquals(7, read.myIdeaVisualizationImageDetails.id)
        assertEquals("Hall", read.myIdeaName.ideaName)
        assertEquals("c1", read.myIdeaVisualizationColorDetailsList[0].colorUid)
    }
}
