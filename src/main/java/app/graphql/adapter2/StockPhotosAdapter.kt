package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object StockPhotosAdapter : K1.a_2<Data.StockPhotoCollection> {
  val RESPONSE_NAMES = listOf("stockPhotos")
  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): Data.StockPhotoCollection {
    var photos: List<Data.StockPhoto?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The type allows both a null list and null elements. Each element is read with
        // StockPhotoAdapter.
        0 -> photos = K1.b_2.b(K1.b_2.a(
            K1.b_2.b(K1.b_2.d(StockPhotoAdapter, false, 1, null))
        )).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data.StockPhotoCollection(
        stockPhotos = photos
    )
  }

  override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, `value`: Data.StockPhotoCollection) {
    // This uses the same adapter chain as the read, so the list and its elements keep the same
    // nullability.
    writer.q0("stockPhotos")
    K1.b_2.b(K1.b_2.a(
        K1.b_2.b(K1.b_2.d(StockPhotoAdapter, false, 1, null))
    )).a(writer, customScalarAdapters, value.stockPhotos)
  }
}
