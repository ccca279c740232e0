"""Stand-in for the app's back-end (GraphQL API, OAuth sign-in, photos), run on this machine.

    python3 stubs/backend/server.py --port 8088 [--state state.json] [--listings listings.json]

Listens on 127.0.0.1 only. Paths (point the app's api and www base URLs at http://127.0.0.1:PORT):
  POST|GET /graphql/api (also /graphql)  GraphQL: runs the app's Apollo documents against
           listings.json and against what earlier requests wrote (saved items, leads, messages,
           the user's vehicle, submitted listings).
  GET|POST /oauth/authorize, POST /oauth/token, POST /oauth/revoke, POST /oauth/delete-account
  POST /oauth/expire  ends an access token's lifetime now (tests; tokens also expire after expires_in)
  POST /event_stream/log  the app's analytics events (counted only)
  GET /mparticle/uploads  the event batches the mParticle SDK sent to the HTTPS listener of --mparticle-port
  GET /eis/1.0/employees?dealerId=N  a dealer's sales people (REST)
  GET /mvis/2.0/rest/dropDownData, POST /CSSProxy/1.0/rest/customer/search  the dealer search's makes
           and dealers (REST)
  GET /img/<id>/<n>.png  placeholder photos; uploaded photos are served from /img/uv/<photoId>.png, a make/model/year's
           stock photo from /img/stock-<makeId>-<modelId>-<year>/0.png
  POST /dealer-inspire-service/n/bot/{start,visitor/message,pusher-auth}, GET .../cars/conversation/<channel>  the G2
           dealer chat (chat_ block); GET /dealer-chat?location=, POST /dealer-chat  the dealer reads its chats and answers
  --pusher-port  the Pusher stand-in (pusher.py) that carries the dealer's answers to the open chat
State lives in memory, and in the --state JSON file when one is given.
"""
import argparse, base64, datetime, hashlib, json, math, os, re, secrets, struct, threading, traceback, uuid, zlib
import pusher  # the Pusher stand-in beside this file
from email.parser import BytesParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlencode, urlparse

# ---------------------------------------------------------------- GraphQL reader and executor

_TOKEN = re.compile(r'"""(?:.|\n)*?"""|"(?:[^"\\]|\\.)*"|\.\.\.|[{}()\[\]:!$@=|&]|-?\d+(?:\.\d+)?(?:[eE][-+]?\d+)?|\w+')


class GraphQLError(Exception):
    pass


class Parser:
    """Reads a GraphQL document into operations {name: (kind, variable defaults, selections)} and
    fragments {name: (type condition, selections)}. A selection is ('field', alias, name, args,
    directives, sub-selections) or ('frag', type condition, directives, selections)."""

    def __init__(self, text):
        self.toks = _TOKEN.findall(re.sub(r'#[^\n]*', '', text).replace(',', ' ')) + [None]
        self.i = 0

    def peek(self, *want):
        return self.toks[self.i] in want if want else self.toks[self.i]

    def take(self, want=None):
        t = self.toks[self.i]
        if t is None or want and t != want:
            raise GraphQLError('Syntax error near %r' % t)
        self.i += 1
        return t

    def document(self):
        ops, frags = {}, {}
        while self.peek():
            if self.peek('fragment'):
                self.take()
                name = self.take()
                self.take('on')
                cond = self.take()
                self.directives()
                frags[name] = (cond, self.selections())
                continue
            kind, name, defs = 'query', None, {}
            if self.peek('query', 'mutation', 'subscription'):
                kind = self.take()
                name = None if self.peek('(', '{', '@') else self.take()
                if self.peek('('):
                    self.take()
                    while not self.peek(')'):
                        self.take('$')
                        var = self.take()
                        self.take(':')
                        self.type_ref()
                        defs[var] = self.take() and self.value() if self.peek('=') else None
                        self.directives()
                    self.take()
                self.directives()
            ops[name] = (kind, defs, self.selections())
        return ops, frags

    def type_ref(self):
        if self.take() == '[':
            self.type_ref()
            self.take(']')
        if self.peek('!'):
            self.take()

    def value(self):
        t = self.take()
        if t == '$':
            return ('var', self.take())
        if t == '[':
            items = []
            while not self.peek(']'):
                items.append(self.value())
            self.take()
            return ('list', items)
        if t == '{':
            return ('obj', self.arguments('{', '}'))
        if t[0] == '"':
            return ('const', t[3:-3] if t.startswith('"""') else json.loads(t))
        if re.match(r'-?\d', t):
            return ('const', json.loads(t))
        return ('const', {'true': True, 'false': False}.get(t, t))

    def arguments(self, opened='(', close=')'):
        args = {}
        if opened == '{' or self.peek('('):
            if opened == '(':
                self.take()
            while not self.peek(close):
                key = self.take()
                self.take(':')
                args[key] = self.value()
            self.take()
        return args

    def directives(self):
        ds = []
        while self.peek('@'):
            self.take()
            ds.append((self.take(), self.arguments()))
        return ds

    def selections(self):
        sels = []
        self.take('{')
        while not self.peek('}'):
            if self.peek('...'):
                self.take()
                if self.peek('on', '{', '@'):
                    cond = self.take() and self.take() if self.peek('on') else None
                    sels.append(('frag', cond, self.directives(), self.selections()))
                else:
                    sels.append(('spread', self.take(), self.directives()))
                continue
            alias = name = self.take()
            if self.peek(':'):
                self.take()
                name = self.take()
            args, ds = self.arguments(), self.directives()
            sels.append(('field', alias, name, args, ds, self.selections() if self.peek('{') else None))
        self.take()
        return sels


def resolve_value(v, variables):
    kind, x = v
    if kind == 'list':
        return [resolve_value(i, variables) for i in x]
    if kind == 'obj':
        return {k: resolve_value(i, variables) for k, i in x.items()}
    return variables.get(x) if kind == 'var' else x


class Executor:
    """Runs one operation: each selected field is read from the object dict (a callable value is
    called with the field's arguments), so the answer holds exactly the fields the document asks
    for. A fragment applies when the object's __typename, or a name in its _is list, matches."""

    def __init__(self, document, variables, operation_name=None):
        ops, self.frags = Parser(document).document()
        op = ops.get(operation_name) or len(ops) == 1 and next(iter(ops.values()))
        if not op:
            raise GraphQLError('Unknown operation %r' % operation_name)
        self.kind, defs, self.root_sels = op
        self.vars = dict({k: d and resolve_value(d, {}) for k, d in defs.items()}, **(variables or {}))
        self.errors = []

    def included(self, directives):
        return all(bool(resolve_value(a.get('if', ('const', True)), self.vars)) == (d == 'include')
                   for d, a in directives if d in ('include', 'skip'))

    def select(self, sels, obj, out, path):
        for sel in sels:
            if sel[0] != 'field':
                cond, sub = self.frags[sel[1]] if sel[0] == 'spread' else sel[1::2]
                if self.included(sel[2]) and cond in (None, obj.get('__typename')) + tuple(obj.get('_is', ())):
                    self.select(sub, obj, out, path)
                continue
            _, alias, name, args, ds, sub = sel
            if not self.included(ds):
                continue
            value = obj.get(name)
            if callable(value):
                try:
                    value = value({k: resolve_value(a, self.vars) for k, a in args.items()})
                except GraphQLError as e:
                    self.errors.append({'message': str(e), 'path': path + [alias]})
                    value = None
            out[alias] = self.complete(value, sub, out.get(alias), path + [alias])
        return out

    def complete(self, value, sub, prior, path):
        if value is None or sub is None:
            return value
        if isinstance(value, (list, tuple)):
            prior = prior if isinstance(prior, list) else []
            return [self.complete(v, sub, prior[i] if i < len(prior) else None, path + [i]) for i, v in enumerate(value)]
        return self.select(sub, value, prior if isinstance(prior, dict) else {}, path)


# ---------------------------------------------------------------- data and state

HERE = os.path.dirname(os.path.abspath(__file__))
STAFF = [('Dana', 'Reyes'), ('Sam', 'Okafor')]  # the sales people every dealer lists


def load_listings(path):
    """Reads the listings file (dealers, ZIPs, features, listings; --listings) and the tables made from it."""
    global DATA, DEALERS, ZIPS, FEATURES, CC_BODIES
    DATA = json.load(open(path))
    DEALERS = {d['id']: d for d in DATA['dealers']}
    ZIPS, FEATURES = DATA['zips'], DATA['features']
    CC_BODIES = sorted({L['body'] for L in DATA['listings']})


CATEGORIES = ('convenience', 'entertainment', 'exterior', 'safety', 'seating')
COLORS = {'Black': '#000000', 'White': '#FFFFFF', 'Silver': '#C0C0C0', 'Gray': '#808080', 'Blue': '#1F4E9E',
          'Red': '#B22222', 'Beige': '#D8C8A8'}
LOCK = threading.RLock()
STATE = {'users': {}, 'codes': {}, 'tokens': {}, 'refresh': {}, 'saved': {}, 'searches': {}, 'leads': [],
         'threads': {}, 'vehicles': {}, 'listings': [], 'photos': {}, 'trips': {}}
CONFIG = { 'zip': '60654', 'min_app_version': '9.0.0', 'min_os_version': '26',
          # the older screens' settings (g2cfg_ block): the search results' default sort and the usage reminder
          'default_sort_name': 'price', 'default_sort_direction': 'ASC', 'usage_notification_enabled': 'true',
          'usage_notification_days': 3, 'usage_notification_time': '10:00AM',
          'usage_notification_message': 'New cars are listed near you every day. Take a look at Autolot.example'}
SAVED_LIMIT = 100


def save_state():
    if CONFIG['state']:
        with open(CONFIG['state'], 'w') as f:
            json.dump(STATE, f)


def utc():
    return datetime.datetime.now(datetime.timezone.utc).replace(tzinfo=None, microsecond=0)


def now():
    return utc().isoformat()


def slug(s):
    return re.sub(r'[^a-z0-9]+', '-', str(s).lower()).strip('-')


def year_make_model(L):
    """A listing's year, make and model, as the app's titles show them."""
    return '%d %s %s' % (L['year'], L['make'], L['model'])


def money(n):
    return '${:,}'.format(int(n))


def miles(a, b):
    if not a or not b:
        return None
    la1, lo1, la2, lo2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return round(7917.5 * math.asin(math.sqrt(h)), 1)


def coords_arg(c):
    return c and c.get('latitude') is not None and (c['latitude'], c['longitude']) or None


def zip_point(z):
    if z not in ZIPS:
        raise GraphQLError('No results for zipCode %s' % z)
    return tuple(ZIPS[z][2:4])


def analytics(kind, **kw):
    ctx = json.dumps(dict(kind=kind, **kw), sort_keys=True)
    return {'__typename': 'AnalyticsContext', 'context': ctx, 'fingerprint': hashlib.sha1(ctx.encode()).hexdigest()[:16]}


def listings():
    return DATA['listings'] + STATE['listings']


def find_listing(listing_id):
    for L in listings():
        if L['id'] == listing_id:
            return L
    raise GraphQLError('That listing is no longer available')


def location(L):
    return zip_point(DEALERS[L['dealer']]['zip'] if L.get('dealer') else L['zip'])


def predicted(L):
    """Market price: the other listings of the same make and model within two model years,
    adjusted for year and mileage; the listing's own price when it has no such comparables."""
    comps = [x['price'] + 0.08 * (x['mileage'] - L['mileage']) + 900 * (L['year'] - x['year']) for x in listings()
             if x is not L and (x['make'], x['model']) == (L['make'], L['model']) and abs(x['year'] - L['year']) <= 2]
    return int(round(sum(comps) / len(comps), -2)) if comps else L['price']


def badge(L):
    p = predicted(L)
    for name, limit in (('GREAT', 0.93), ('GOOD', 0.98), ('FAIR', 1.04)):
        if L['price'] <= p * limit:
            return name


def cylinders(L):
    m = re.search(r'[IVH](\d)\b', L['engine'])
    return m and int(m.group(1))


def features_of(L):
    groups = {c: [] for c in CATEGORIES}
    for i in L['feat']:
        groups[FEATURES[i][0]].append(FEATURES[i][1])
    return groups


def photo_urls(L, ctx):
    if L.get('photoIds') is not None:
        return ['http://%s/img/uv/%s.png' % (ctx['host'], p) for p in L['photoIds']]
    return ['http://%s/img/%s/%d.png' % (ctx['host'], L['id'], i) for i in range(L['photos'])]


def address_obj(street, z, ctx):
    city, state, lat, lon = ZIPS[z]
    return {'city': city, 'state': state, 'zipCode': z, 'country': 'US', 'streetAddress1': street,
            'streetAddress2': None, 'geoPoint': {'srid': 4326, 'coordinates': {'latitude': lat, 'longitude': lon}},
            'distanceInMiles': lambda a: miles((lat, lon), coords_arg(a.get('coordinates')) or ctx.get('point'))}


def dealer_obj(d, ctx):
    hours = [{'day': day, 'department': 'sales', 'startAt': '09:00', 'endAt': '18:00' if day == 'Saturday' else '20:00'}
             for day in ('Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday')]
    return {'__typename': 'Dealer', 'id': d['id'], 'customerId': d['id'], 'name': d['name'], 'status': 'active',
            'isVirtual': False, 'dealerraterAwardsBadgeUrl': None,
            'disclaimer': None, 'description': '%s sells new and used cars in %s.' % (d['name'], ZIPS[d['zip']][0]),
            'interactiveLeadForm': True, 'timezone': 'America/Chicago', 'listingLimitUsed': None,
            'address': address_obj(d['street'], d['zip'], ctx), 'hours': hours,
            'dealerFeatures': {'deepLinking': False, 'interactiveLeadForm': True},
            'financing': {'lenderPrequalEnabled': False},
            'phones': [{'areaCode': d['phone'][:3], 'localNumber': d['phone'][3:], 'phoneType': 'PRIMARY'}],
            'emails': [{'email': 'sales@%s.example' % slug(d['name']), 'format': 'text', 'type': 'sales'}],
            'makes': [{'name': m} for m in sorted({L['make'] for L in listings() if L.get('dealer') == d['id']})],
            'reviews': {'averageRating': d['rating'], 'customerId': d['id'], 'reviewCount': d['reviews']}}


def listing_obj(L, ctx):
    d = DEALERS.get(L.get('dealer'))
    price, pred, drop = L['price'], predicted(L), L.get('priceDrop') or 0
    groups = features_of(L)
    history = [{'description': 'Listed', 'insertedAt': L['listed'], 'listPrice': price + drop // 100}]
    if drop:
        dropped = datetime.datetime.fromisoformat(L['listed']) + datetime.timedelta(days=10)
        history.append({'description': 'Price drop', 'insertedAt': dropped.isoformat(), 'listPrice': price})
    for h in history:
        h['listPriceDisplay'] = money(h['listPrice'])
    prices = [h['listPrice'] for h in history]
    specs = [('Mileage', '{:,}'.format(L['mileage']), 'mi'), ('Drivetrain', L['drive'], None),
             ('Engine', L['engine'], None), ('Fuel type', L['fuel'], None),
             ('MPG', '%d/%d' % tuple(L['mpg']), 'city/hwy'), ('Transmission', L['trans'], None)]
    user = ctx.get('user')
    thread = user and next((t['id'] for t in STATE['threads'].values() if t['user'] == user['id'] and t['listingId'] == L['id']), None)
    display = {
        'adDescription': '%d %s %s %s, %s exterior, %s miles.' % (L['year'], L['make'], L['model'], L['trim'], L['ext'], '{:,}'.format(L['mileage'])),
        'bodyStyle': L['body'], 'cabType': 'Crew Cab' if L['body'] == 'Pickup Truck' else None,
        'certifiedPreOwned': L['stock'] == 'CPO', 'cityMilesPerGallon': str(L['mpg'][0]),
        'highwayMilesPerGallon': str(L['mpg'][1]), 'combinedMilesPerGallon': str(sum(L['mpg']) // 2),
        'cylinderCount': cylinders(L) and str(cylinders(L)), 'doorCount': '2' if L['body'] == 'Coupe' else '4',
        'drivetrainDescription': L['drive'], 'engineDescription': L['engine'], 'exteriorColor': L['ext'],
        'interiorColor': L['int'], 'financingEligible': bool(d), 'fuelType': L['fuel'], 'homeDelivery': False,
        'listPrice': str(price), 'make': L['make'], 'model': L['model'], 'modelYear': str(L['year']), 'trim': L['trim'],
        'mileage': str(L['mileage']), 'msrp': str(int(price * 1.04)) if L['stock'] == 'NEW' else None,
        'oneOwner': L['oneOwner'], 'photoUrls': photo_urls(L, ctx), 'priceDropInCents': drop or None,
        'providedFeatures': sum(groups.values(), []), 'seatCount': '5', 'stockNumber': 'S' + L['id'][:6].upper(),
        'stockType': L['stock'], 'transmissionDescription': L['trans'], 'videoUrls': [], 'virtualAppointments': False,
        'features': groups, 'priceGraph': {'averageMarketPrice': pred, 'listingPrice': price}}
    inventory = {
        'vin': L['vin'], 'used': L['stock'] != 'NEW', 'mileage': L['mileage'], 'listPrice': price,
        'epaBatteryRangeMiles': '300' if L['fuel'] == 'Electric' else None, 'batteryInsightsKeySpecs': [],
        'certifiedPreOwnedProgram': {'cpoProgramBrandName': '%s Certified' % L['make'], 'showUpdatedCpoLeadBox': False,
                                     'warrantyTerms': '12 months / 12,000 miles', 'maximumAgeMileage': '6 years / 80,000 miles',
                                     'roadsideAssistance': True} if L['stock'] == 'CPO' else None,
        'displayDealer': d and dealer_obj(d, ctx), 'inventoryDisplay': display,
        'modelYear': {'awards': []},
        'newVehicleInventoryProgram': None,
        'vehicleHistoryReportDisplay': {'noAccidents': L['noAccidents'], 'cleanTitle': True, 'personalUse': True,
                                        'oneOwner': L['oneOwner'], 'freeReport': True, 'reportSource': 'history-report',
                                        'linkContent': 'View the vehicle history report'},
        'priceHistoryDisplay': {
            'defaultNumberOfRowsToDisplay': 3, 'priceDirection': 'DOWN' if drop else 'NONE',
            'listedDays': '%d days' % max(1, (utc() - datetime.datetime.fromisoformat(L['listed'])).days),
            'totalPriceChangeDisplay': drop and '-' + money(drop // 100) or None, 'priceHistory': history,
            'chartData': {'averageMarketPrice': pred, 'averageMarketRange': {'min': int(pred * 0.95), 'max': int(pred * 1.05)},
                          'dataPoints': [{'x': i, 'y': p} for i, p in enumerate(prices)],
                          'xAxisRange': {'min': 0, 'max': max(1, len(prices) - 1)},
                          'xAxisTicks': [{'label': h['insertedAt'][:10], 'value': str(i)} for i, h in enumerate(history)],
                          'yAxisRange': {'min': min(prices + [pred]) * 9 // 10, 'max': max(prices + [pred]) * 11 // 10},
                          'yAxisTicks': [{'label': money(p), 'value': str(p)} for p in sorted(set(prices + [pred]))]}},
        'keySpecs': [{'label': a, 'value': b, 'unit': c}
                     for a, b, c in specs]}
    seller = None if d else {
        'id': L['seller'], 'firstName': L['sellerName'][0], 'lastNameInitial': L['sellerName'][1][:1],
        'location': dict(address_obj(None, L['zip'], ctx))}
    if not d:
        seller['privateSeller'] = dict(seller)
    return {'__typename': 'Listing', 'id': L['id'], 'hotCar': bool(drop) and L['stock'] != 'NEW',
            'priceBadge': badge(L), 'predictedPrice': str(pred), 'predictedPriceDifference': pred - price,
            'goodThreshold': str(int(pred * 0.98)), 'greatThreshold': str(int(pred * 0.93)),
            'p2pMessagingEnabled': not d, 'userIsSeller': bool(user) and L.get('seller') == user['id'],
            'buyerMessageThreadId': thread, 'inventory': inventory, 'seller': seller}


# ---------------------------------------------------------------- search

SLUG_FILTERS = {'bodyStyleSlugs': 'body', 'exteriorColorSlugs': 'ext', 'interiorColorSlugs': 'int', 'fuelSlugs': 'fuel',
                'drivetrainSlugs': 'drive', 'transmissionSlugs': 'trans'}
BODY_SLUGS = {'Pickup Truck': 'truck', 'Cargo Van': 'cargo_van', 'Passenger Van': 'passenger_van'}  # the app's (ui/home/BodyStyle.kt)


def body_slug(b):
    return BODY_SLUGS.get(b) or slug(b)


SORTS = {'LIST_PRICE': lambda L, c: L['price'], 'MILEAGE': lambda L, c: L['mileage'], 'YEAR': lambda L, c: L['year'],
         'LISTED_AT': lambda L, c: L['listed'], 'BEST_DEAL': lambda L, c: L['price'] - predicted(L),
         'DISTANCE': lambda L, c: miles(location(L), c.get('point')) or 0}


def criteria(f):
    """Reads a SearchFilterInput (either generation's shape) into plain criteria."""
    f, c = f or {}, {}
    makes = {slug(L['make']) for L in listings()}
    taxa = []
    for t in f.get('taxonomies') or []:
        if isinstance(t, str):
            mk = next((m for m in makes if t == m or t.startswith(m + '-')), slug(t))
            t = {'make': mk, 'model': t[len(mk) + 1:] or None}
        if t and t.get('make'):
            taxa.append((slug(t['make']), t.get('model') and slug(t['model']), t.get('trim') and slug(t['trim'])))
    if taxa:
        c['taxa'] = taxa
    stock = str(f.get('stockType') or '').upper()
    if stock and stock != 'ALL':
        c['stock'] = STOCKS.get(stock, (stock,))
    area = f.get('area')
    if isinstance(area, str):
        area = {'zipCode': area}
    if area:
        point = coords_arg((area.get('point') or {}).get('coordinates'))
        z = area.get('zipCode') or area.get('zip')
        c['point'] = point or (z and zip_point(z))
        radius = area.get('radiusMiles') or area.get('radius') or (area.get('radiusKm') and area['radiusKm'] * 0.621371)
        if radius and c['point']:
            c['radius'] = radius
    for k in ('listPriceMin', 'listPriceMax', 'yearMin', 'yearMax', 'mileageMax', 'dealerId', 'keyword', 'oneOwner',
              'noAccidents', 'sellerTypes', 'dealRatings', 'featureSlugs', 'daysSinceListedMax') + tuple(SLUG_FILTERS):
        if f.get(k) not in (None, [], ''):
            c[k] = f[k]
    if f.get('sellerType'):
        c['sellerTypes'] = [f['sellerType']]
    return c


def matches(L, c, skip=()):
    if 'taxa' in c and 'taxa' not in skip and not any(
            mk == slug(L['make']) and (not md or md in (slug(L['model']), slug(L['make'] + '-' + L['model'])))
            and (not tr or tr == slug(L['trim'])) for mk, md, tr in c['taxa']):
        return False
    for key, test in (('stock', lambda v: L['stock'] in v), ('listPriceMin', lambda v: L['price'] >= v),
                      ('listPriceMax', lambda v: L['price'] <= v), ('yearMin', lambda v: L['year'] >= v),
                      ('yearMax', lambda v: L['year'] <= v), ('mileageMax', lambda v: L['mileage'] <= v),
                      ('dealerId', lambda v: L.get('dealer') == v), ('oneOwner', lambda v: L['oneOwner']),
                      ('noAccidents', lambda v: L['noAccidents']),
                      ('radius', lambda v: miles(location(L), c['point']) <= v),
                      ('sellerTypes', lambda v: ('dealership' if L.get('dealer') else 'private_seller') in v),
                      ('dealRatings', lambda v: (badge(L) or '').lower() in [str(x).lower() for x in v]),
                      ('featureSlugs', lambda v: set(v) <= {slug(FEATURES[i][1]) for i in L['feat']}),
                      ('keyword', lambda v: all(w in ' '.join(str(x) for x in L.values()).lower() for w in v.lower().split()))):
        if key in c and key not in skip and not test(c[key]):
            return False
    return all(slug(L[field]) in c[key] or field == 'body' and body_slug(L[field]) in c[key]
               for key, field in SLUG_FILTERS.items() if key in c and key not in skip)


def search(f, ctx, coordinates=None):
    f = f or {}
    c = criteria(f)
    ctx['point'] = coords_arg(coordinates) or c.get('point')
    rows = [L for L in listings() if matches(L, c)]
    sort = f.get('sort')
    sort = str('_'.join(map(str, sort.values())) if isinstance(sort, dict) else sort or 'BEST_MATCH_DESC').upper()
    key = SORTS.get(re.sub(r'_(DESC|ASC)$', '', sort))
    if key:
        rows.sort(key=lambda L: key(L, c), reverse=sort.endswith('_DESC'))
    else:  # best match: best deal among the newest listings first
        rows.sort(key=lambda L: (L['listed'][:7], predicted(L) - L['price']), reverse=True)
    page, size = max(1, f.get('page') or 1), min(100, max(1, f.get('pageSize') or 20))
    return {'rows': rows, 'page': page, 'size': size, 'criteria': c, 'items': rows[(page - 1) * size:page * size],
            'total': len(rows), 'pages': (len(rows) + size - 1) // size}


def search_filter_obj(f):
    """A SearchFilterInput as the SearchFilter output type."""
    f = dict(f or {})
    area = f.get('area')
    if isinstance(area, dict):
        point = coords_arg((area.get('point') or {}).get('coordinates')) or (area.get('zipCode') and zip_point(area['zipCode']))
        f['area'] = {'radiusKm': area.get('radiusKm') or area.get('radiusMiles') and round(area['radiusMiles'] / 0.621371),
                     'point': point and {'srid': 4326, 'coordinates': {'latitude': point[0], 'longitude': point[1]}}}
    else:
        f['area'] = None
    f['taxonomies'] = [t if isinstance(t, dict) else {'make': t} for t in f.get('taxonomies') or []] or None
    f.setdefault('page', 1)
    f.setdefault('pageSize', 20)
    f['empty'] = not any(v not in (None, [], False, '') for k, v in f.items() if k not in ('page', 'pageSize', 'sort', 'onlyWithPhotos'))
    f['__typename'] = 'SearchFilter'
    return f


def listing_search(args, ctx):
    f = args.get('filter') or {}
    r = search(f, ctx, ctx.get('coordinates'))
    applied = {k: v for k, v in f.items() if v not in (None, [], '') and k not in ('page', 'pageSize')}
    return {'totalEntries': r['total'], 'totalPages': r['pages'], 'searchInstanceId': str(uuid.uuid4()),
            'appliedFilterCriteria': json.dumps(applied, sort_keys=True), 'premierEntries': [],
            'entries': [listing_obj(L, ctx) for L in r['items']], 'inventoryAdEntries': [],
            'searchFilter': {'page': r['page'], 'pageSize': r['size']}, 'selectedSearchFilters': to_selected(f)}


# ---------------------------------------------------------------- filter screens (selected search filters)

FILTER_KEYS = [  # key the server hands out, UI kind, title, section, SearchFilterInput field, option values
    ('zip', 'GEO', 'ZIP code', 'Location', None, (10, 25, 50, 100, 250, 500)),
    ('stock_type', 'SINGLE_SELECT', 'New/used', 'Vehicle', 'stockType', ('ALL', 'NEW', 'USED', 'CPO')),
    ('makes', 'MULTI_SELECT', 'Make', 'Vehicle', None, None),
    ('models', 'MULTI_SELECT', 'Model', 'Vehicle', None, None),
    ('body_style_slugs', 'MULTI_SELECT', 'Body style', 'Vehicle', 'bodyStyleSlugs', None),
    ('list_price_max', 'SINGLE_SELECT', 'Max price', 'Price', 'listPriceMax', (10000, 15000, 20000, 25000, 30000, 40000, 50000, 75000)),
    ('year_min', 'SINGLE_SELECT', 'Min year', 'Price', 'yearMin', None),
    ('mileage_max', 'SINGLE_SELECT', 'Max mileage', 'Price', 'mileageMax', (15000, 30000, 45000, 60000, 75000, 100000, 150000)),
    ('keyword', 'KEYWORDS', 'Keyword', 'More', 'keyword', None),
    ('one_owner', 'TOGGLE', 'One owner', 'More', 'oneOwner', None)]
COMPONENTS = {'GEO': 'GeoComponent', 'SINGLE_SELECT': 'SingleSelectComponent', 'MULTI_SELECT': 'MultiSelectComponent',
              'KEYWORDS': 'KeywordComponent', 'TOGGLE': 'ToggleComponent'}
STOCKS = {'ALL': ('NEW', 'USED', 'CPO'), 'USED': ('USED', 'CPO'), 'NEW_CPO': ('NEW', 'CPO')}
STOCK_NAMES = {'ALL': 'New & used', 'NEW': 'New', 'USED': 'Used', 'CPO': 'Certified'}


def from_selected(selected):
    """Selected search filters (the filter screens' input) as a SearchFilterInput."""
    f, makes, models = {}, [], []
    for s in selected or []:
        if s.get('enabled') is False:
            continue
        key, value, values = s.get('filter'), s.get('value'), s.get('values') or []
        field = next((k[4] for k in FILTER_KEYS if k[0] == key), None)
        if key == 'zip' and s.get('zipCode'):
            f['area'] = {'zipCode': s['zipCode'], 'radiusMiles': int(s.get('radiusMiles') or 50)}
        elif key == 'makes':
            makes = values
        elif key == 'models':
            models = values
        elif key == 'one_owner':
            f['oneOwner'] = True
        elif key == 'keyword' and (values or value):
            f['keyword'] = ' '.join(values) or value
        elif field and values:
            f[field] = values
        elif field and value not in (None, ''):
            f[field] = int(value) if str(value).isdigit() else value
    taxa = [{'make': mk, 'model': md} for md in models for mk in {slug(L['make']) for L in listings()} if md.startswith(mk + '-')]
    taxa += [{'make': mk} for mk in makes if not any(t['make'] == mk for t in taxa)]
    if taxa:
        f['taxonomies'] = taxa
    return f


def to_selected(f):
    """A SearchFilterInput as selected search filters."""
    f, out = f or {}, []
    c = criteria(f)

    def sel(key, value=None, values=None, **kw):
        out.append(dict({'__typename': 'SelectedSearchFilter', 'filter': key, 'value': value, 'values': values,
                         'zipCode': None, 'enabled': True}, **kw))
    if c.get('point'):
        z = min(ZIPS, key=lambda z: miles(tuple(ZIPS[z][2:4]), c['point']))
        sel('zip', zipCode=z, radiusMiles=int(round(c.get('radius') or 50)))
    taxa = c.get('taxa') or []
    if taxa:
        sel('makes', values=sorted({t[0] for t in taxa}))
    if any(t[1] for t in taxa):
        sel('models', values=[t[1] if t[1].startswith(t[0] + '-') else t[0] + '-' + t[1] for t in taxa if t[1]])
    for key, ui, _, _, field, _ in FILTER_KEYS:
        v = field and f.get(field)
        if v in (None, [], '', False) or key == 'one_owner' and not v:
            continue
        if ui == 'MULTI_SELECT' or ui == 'KEYWORDS':
            sel(key, values=v if isinstance(v, list) else str(v).split())
        else:
            sel(key, value=str(v))
    return out


def match_count(n):
    return '%d match%s' % (n, '' if n == 1 else 'es')


def option(name, value, count=None, selected=False, hex_code=None):
    return {'__typename': 'ListingSearchFilterOption', 'name': name, 'value': str(value), 'selected': selected,
            'default': False, 'enabled': count != 0, 'hexCode': hex_code, 'count': None if count is None else str(count),
            'summary': None if count is None else match_count(count)}


def counts(c, skip, values_of):
    n = {}
    for L in listings():
        if matches(L, c, skip):
            for v in values_of(L):
                n[v] = n.get(v, 0) + 1
    return n


def component(key, ui, values, c, f, current):
    cur = current or {}
    chosen = cur.get('values') or ([cur['value']] if cur.get('value') else [])
    if key == 'makes':
        n = counts(c, ('taxa',), lambda L: [L['make']])
        opts = [option(m, slug(m), n[m], slug(m) in chosen) for m in sorted(n)]
    elif key == 'models':
        makes = {t[0] for t in c.get('taxa', [])}
        n = counts(c, ('taxa',), lambda L: [(L['make'], L['model'])] if not makes or slug(L['make']) in makes else [])
        opts = [option(md, slug(mk + '-' + md), n[(mk, md)], slug(mk + '-' + md) in chosen) for mk, md in sorted(n)]
    elif key == 'body_style_slugs':
        n = counts(c, ('bodyStyleSlugs',), lambda L: [L['body']])
        opts = [option(b, body_slug(b), n[b], body_slug(b) in chosen) for b in sorted(n)]
    elif key == 'year_min':
        opts = [option(str(y), y, None, str(y) in chosen) for y in sorted({L['year'] for L in listings()})]
    elif key == 'stock_type':
        opts = [option(STOCK_NAMES[v], v, len([L for L in listings() if matches(L, c, ('stock',)) and L['stock'] in STOCKS.get(v, (v,))]),
                       v in chosen) for v in values]
    elif values:
        opts = [option(money(v) if 'price' in key else '{:,} mi'.format(v) if 'mileage' in key else '%d miles' % v, v, None, str(v) in chosen) for v in values]
    else:
        opts = []
    display = ', '.join(o['name'] for o in opts if o['selected']) or None
    comp = {'__typename': COMPONENTS[ui], '_is': ('ListingSearchFilterUnion',), 'uiEnabled': True, 'optionsSoftSearchable': False, 'softSearchPrompt': None,
            'options': [{'__typename': 'GroupedListingSearchFilterOptions', 'options': opts}],
            'values': cur.get('values') or [], 'value': cur.get('value') or '', 'valueDisplay': display,
            'enabled': bool(cur)}
    if ui == 'GEO':
        z, r = cur.get('zipCode') or CONFIG['zip'], str(cur.get('radiusMiles') or 50)
        comp.update(zipCode=z, zipCodeTitle='ZIP code', radiusMiles=r, radiusTitle='Distance', radiusDisplay=r + ' miles')
        for o in opts:
            o['selected'] = o['value'] == r
    return comp


def filter_view(args, ctx):
    f = from_selected([] if args.get('resetFilters') else args.get('selectedSearchFilters'))
    c = criteria(f)
    current = {s['filter']: s for s in to_selected(f)}
    sections = []
    for key, ui, title, section, field, values in FILTER_KEYS:
        if not sections or sections[-1]['title'] != section:
            sections.append({'__typename': 'ListingSearchFilterViewSection', 'title': section, 'items': []})
        sections[-1]['items'].append({'title': title, 'listingSearchFilterInputKey': key, 'listingSearchFilterUi': ui,
                                      'error': None, 'suggestedCriterion': None,
                                      'listingSearchFilter': component(key, ui, values, c, f, current.get(key))})
    n = len([L for L in listings() if matches(L, c)])
    return {'resultCount': n, 'searchButtonEnabled': n > 0, 'searchButtonText': 'Show ' + match_count(n) if n else 'No matches',
            'supportedFilters': [k[0] for k in FILTER_KEYS], 'sections': sections,
            'resetInputs': to_selected({'area': {'zipCode': CONFIG['zip'], 'radiusMiles': 50}})}


def metadata(args, ctx):
    """The refinement options with their counts for a SearchFilterInput."""
    c = criteria(args.get('filter'))

    def facet(skip, values_of, name=str, value=slug, **extra):
        n = counts(c, (skip,), values_of)
        return [dict({'name': name(k), 'value': value(k), 'count': n[k]}, **{a: f(k) for a, f in extra.items()}) for k in sorted(n)]
    makes = sorted({L['make'] for L in listings() if matches(L, c, ('taxa',))})
    chosen = {t[0] for t in c.get('taxa', [])}
    models = [{'make': {'name': mk, 'value': slug(mk)},
               'options': facet('taxa', lambda L, mk=mk: [L['model']] if L['make'] == mk else [], value=lambda md, mk=mk: slug(mk + '-' + md))}
              for mk in makes if not chosen or slug(mk) in chosen]
    trims = []
    for mk, md, _ in c.get('taxa', []):
        for make, model in sorted({(L['make'], L['model']) for L in listings() if md and matches(L, {'taxa': [(mk, md, None)]})}):
            trims.append({'make': {'name': make, 'value': mk}, 'model': {'name': model, 'value': slug(make + '-' + model)},
                          'options': facet('taxa', lambda L, k=(make, model): [L['trim']] if (L['make'], L['model']) == k else [])})
    features = {cat + 'Features': facet('featureSlugs', lambda L, cat=cat: [n for k, n in map(FEATURES.__getitem__, L['feat']) if k == cat])
                for cat in CATEGORIES}
    years = sorted({L['year'] for L in listings()})
    options = dict(features, **{
        'availableMakes': facet('taxa', lambda L: [L['make']]), 'models': models, 'trims': trims,
        'stockTypeMakes': [{'name': m, 'value': slug(m)} for m in makes],
        'stockTypeModels': [{'make': m['make'], 'options': [{'name': o['name'], 'value': o['value']} for o in m['options']]} for m in models],
        'stockTypes': [{'name': STOCK_NAMES[v], 'value': v.lower()} for v in ('ALL', 'NEW', 'USED', 'CPO')],
        'bodyStyles': facet('bodyStyleSlugs', lambda L: [L['body']], value=body_slug),
        'exteriorColors': facet('exteriorColorSlugs', lambda L: [L['ext']], hexCode=COLORS.get),
        'interiorColors': facet('interiorColorSlugs', lambda L: [L['int']], hexCode=COLORS.get),
        'fuelTypes': facet('fuelSlugs', lambda L: [L['fuel']]), 'drivetrains': facet('drivetrainSlugs', lambda L: [L['drive']]),
        'transmissions': facet('transmissionSlugs', lambda L: [L['trans']]), 'cabTypes': [],
        'cylinders': facet('', lambda L: [cylinders(L)] if cylinders(L) else [], name=lambda k: '%d cylinders' % k, value=int),
        'doorCounts': facet('', lambda L: [2 if L['body'] == 'Coupe' else 4], name=lambda k: '%d doors' % k, value=int),
        'dealRatings': facet('dealRatings', lambda L: [badge(L)] if badge(L) else [], name=lambda k: k.title() + ' Deal', value=str.lower),
        'sellerTypes': facet('sellerTypes', lambda L: ['dealership' if L.get('dealer') else 'private_seller'],
                             name=lambda k: k.replace('_', ' ').capitalize(), value=str),
        'mileageBuckets': [{'name': 'Under {:,} mi'.format(m), 'value': m, 'count': len([L for L in listings() if matches(L, c, ('mileageMax',)) and L['mileage'] <= m])}
                           for m in FILTER_KEYS[7][5]],
        'priceBuckets': [{'name': money(p), 'value': p} for p in range(5000, 80001, 5000)],
        'years': [{'name': str(y), 'value': str(y)} for y in range(years[0], years[-1] + 1)],
        'electricTotalRangeMiles': {'min': 0, 'max': 400, 'step': 25, 'name': 'Electric range', 'selectionType': 'MIN', 'unit': 'miles', 'unitSingular': 'mile'},
        'hoursToCharge240v': {'min': 0, 'max': 12, 'step': 1, 'name': 'Charge time (240V)', 'selectionType': 'MAX', 'unit': 'hours', 'unitSingular': 'hour'}})
    return {'totalEntries': len([L for L in listings() if matches(L, c)]), 'searchOptions': options}


# ---------------------------------------------------------------- users, saved items, leads, messages

def need_user(ctx):
    if not ctx.get('user'):
        raise GraphQLError('unauthorized')
    return ctx['user']


def make_user(email, **kw):
    u = STATE['users'].get(email.lower())
    if not u:
        u = STATE['users'][email.lower()] = {'id': str(uuid.uuid4()), 'email': email.lower(), 'password': None,
                                             'firstName': None, 'emailVerified': False}
    u.update(kw)
    return u


def issue_token(u):
    token = secrets.token_urlsafe(24)
    STATE['tokens'][token] = u['email']
    auth_debug_expiry()[token] = auth_debug_now() + TOKEN_LIFETIME
    return token


def public_user(u):
    return {k: u.get(k) for k in ('id', 'email', 'firstName', 'lastName', 'phoneNumber', 'emailVerified')}


def saved_listings(a, ctx):
    u = need_user(ctx)
    ctx['point'] = coords_arg(a.get('coordinates') or ctx.get('coordinates'))
    out = []
    for listing_id, saved_at in STATE['saved'].get(u['id'], []):
        L = next((x for x in listings() if x['id'] == listing_id), None)
        out.append({'listingId': listing_id, 'savedAt': saved_at, 'listing': L and listing_obj(L, ctx),
                    'description': L and year_make_model(L) or 'No longer available'})
    return out


def save_listing(a, ctx):
    u, listing_id = need_user(ctx), a.get('listingId')
    find_listing(listing_id)
    saved = STATE['saved'].setdefault(u['id'], [])
    if any(s[0] == listing_id for s in saved):
        raise GraphQLError('Primary has already been taken')
    if len(saved) >= SAVED_LIMIT:
        raise GraphQLError('User has reached the saved listing limit')
    saved.insert(0, [listing_id, now()])
    return listing_id


def unsave_listings(ids, ctx):
    u = need_user(ctx)
    saved = STATE['saved'].get(u['id'], [])
    STATE['saved'][u['id']] = [s for s in saved if s[0] not in ids]
    return len(STATE['saved'][u['id']]) < len(saved)


def describe(f):
    c = criteria(f)
    name = {slug(L[k]): L[k] for L in listings() for k in ('make', 'model', 'trim')}
    name.update({slug(L['make'] + '-' + L['model']): L['model'] for L in listings()})
    names = [' '.join(name.get(x, x) for x in t if x) for t in c.get('taxa', [])]
    title = ', '.join(names) or ('%s cars' % STOCK_NAMES.get(str(f.get('stockType') or 'ALL').upper(), 'All'))
    parts = [f.get('listPriceMax') and 'Under ' + money(f['listPriceMax']), f.get('yearMin') and '%s or newer' % f['yearMin'],
             c.get('radius') and 'Within %d miles' % c['radius']]
    return title, ', '.join(p for p in parts if p) or 'Any price'


def save_search(f, ctx):
    u = need_user(ctx)
    f = {k: v for k, v in (f or {}).items() if v not in (None, [], '') and k not in ('page', 'pageSize')}
    searches = STATE['searches'].setdefault(u['id'], [])
    if any(s['filter'] == f for s in searches):
        raise GraphQLError('Search has already been saved')
    if len(searches) >= SAVED_LIMIT:
        raise GraphQLError('User has reached the saved search limit')
    title, subtitle = describe(f)
    searches.insert(0, {'id': str(uuid.uuid4()), 'title': title, 'subtitle': subtitle, 'date': utc().strftime('%m/%d/%Y'), 'filter': f})
    return searches[0]['id']


def unsave_search(search_id, ctx):
    u = need_user(ctx)
    before = STATE['searches'].get(u['id'], [])
    STATE['searches'][u['id']] = [s for s in before if s['id'] != search_id]
    return len(before) != len(STATE['searches'][u['id']])


def create_lead(a, ctx):
    lead = a.get('lead') or {}
    L = find_listing(lead.get('listingId'))
    if not EMAIL.match(lead.get('email') or ''):
        raise GraphQLError('Email is invalid')
    u = ctx.get('user') or make_user(lead['email'])
    record = {'id': str(uuid.uuid4()), 'email': lead['email'], 'phone': lead.get('phone'), 'comments': lead.get('comments'),
              'dealerId': L.get('dealer'), 'listingId': L['id'], 'tripId': lead.get('tripId'),
              'auxiliaryData': lead.get('auxiliaryData'), 'user': u['id'], 'submittedAt': now()}
    STATE['leads'].append(record)
    thread = next((t for t in STATE['threads'].values() if t['user'] == u['id'] and t['listingId'] == L['id']), None)
    if not thread:
        thread = {'id': str(uuid.uuid4()), 'user': u['id'], 'listingId': L['id'], 'recipientId': L.get('dealer') or L['seller'],
                  'messages': [], 'blocked': False, 'read': True}
        STATE['threads'][thread['id']] = thread
    thread['messages'].append([u['id'], lead.get('comments') or 'I am interested in this vehicle.', now()])
    seller = DEALERS[L['dealer']]['name'] if L.get('dealer') else L['sellerName'][0]
    thread['messages'].append(['system', 'Your message was sent to %s.' % seller, now()])
    return record


def user_threads(u):
    return sorted((t for t in STATE['threads'].values() if u['id'] in (t['user'], t['recipientId']) and not t['blocked']),
                  key=lambda t: t['messages'][-1][2] if t['messages'] else '', reverse=True)


def prompt(title, message, button, label, ctx, target=None):
    action = {'__typename': button, 'actionLabel': label, 'buttonAction': label, 'actionTarget': target,
              'prefixIcon': None, 'analyticsContext': analytics('button', label=label)}
    return {'__typename': 'BaseFullscreenPrompt', 'promptTitle': title, 'promptDescriptionMessage': message,
            'promptBody': [{'content': message}], 'backgroundImageUrl': 'http://%s/img/prompt/0.png' % ctx['host'],
            'primaryAction': action, 'analyticsContext': analytics('prompt', title=title)}


def sign_in_prompt(ctx):
    return prompt('Sign in to see your messages', 'Messages with sellers appear here once you sign in.', 'AuthButton', 'Sign in', ctx)


def thread_title(t):
    L = next((x for x in listings() if x['id'] == t['listingId']), None)
    return L, L and year_make_model(L) or 'Vehicle no longer available'


def conversation(u, ctx):
    threads = []
    for t in user_threads(u):
        L, title = thread_title(t)
        last = t['messages'][-1] if t['messages'] else [None, '', '']
        threads.append({'threadId': t['id'], 'title': title, 'recipientId': t['recipientId'] if t['user'] == u['id'] else t['user'],
                        'accessibilityDescriptor': 'Conversation about ' + title, 'lastActivityIndicator': last[2][:10],
                        'imageUrl': L and photo_urls(L, ctx)[0] if L and photo_urls(L, ctx) else '',
                        'imageOverlayText': None if L else 'Sold', 'summaryMessage': last[1],
                        'state': 'inactive' if not L else 'read' if t.get('read', True) else 'unread',
                        'analyticsContext': analytics('thread', id=t['id'])})
    return {'__typename': 'ConversationContent', 'threads': threads, 'pollingAllowed': True,
            'analyticsContext': analytics('message_center', count=len(threads))}


def message_details(t, u, ctx, send_error=None):
    L, title = thread_title(t)
    groups = []
    for sender, body, at in t['messages']:
        kind = 'AutomatedMessage' if sender == 'system' else 'SentMessage' if sender == u['id'] else 'ReceivedMessage'
        if not groups or groups[-1]['date'] != at[:10]:
            groups.append({'date': at[:10], 'messages': []})
        groups[-1]['messages'].append({'__typename': kind, '_is': ('ThreadMessage',), 'body': body, 'deliveryDetails': at[11:16]})
    t['read'] = True
    report = {'__typename': 'ReportLink', '_is': ('NavigationLink',), 'linkAction': 'Report', 'linkPosition': 0,
              'linkLength': 6, 'analyticsContext': analytics('report', thread=t['id'])}
    return {'__typename': 'MessageDetailsContent', 'title': title, 'threadId': t['id'], 'listingId': t['listingId'],
            'subTitle': L and (DEALERS[L['dealer']]['name'] if L.get('dealer') else L['sellerName'][0]) or '',
            'pricingInformation': L and money(L['price']) or '', 'imageUrl': L and (photo_urls(L, ctx) or [''])[0] or '',
            'imageOverlayText': None, 'recipientId': t['recipientId'] if t['user'] == u['id'] else t['user'],
            'maxMessageLength': 1000, 'messages': groups, 'threadInactive': not L, 'caramelDealLink': None,
            'sendError': send_error, 'analyticsContext': analytics('thread', id=t['id']),
            'disclaimer': {'__typename': 'TextDisplay', 'text': 'Report this conversation if something looks wrong.',
                           'textStyle': 'caption', 'navigationLinks': [report]}}


def find_thread(thread_id, u):
    t = STATE['threads'].get(thread_id)
    if not t or u['id'] not in (t['user'], t['recipientId']):
        raise GraphQLError('Thread not found')
    return t


def form(title, elements):
    return {'__typename': 'ElementProperties', '_is': ('AbstractElementProperties',), 'title': title, 'elements': elements}


def text(t):
    return {'__typename': 'TextDisplay', '_is': ('Element',), 'text': t, 'textStyle': 'body', 'navigationLinks': []}


def button(kind, label, inputs=()):
    return {'__typename': 'FormActionElement', '_is': ('Element',), 'actionElement': {
        '__typename': kind, 'actionLabel': label, 'buttonAction': label, 'analyticsContext': analytics('form', button=label),
        'actionInputs': [{'__typename': 'ActionInput', 'key': k, 'name': k, 'value': v} for k, v in inputs]}}


def report_form(a, ctx, error=None, reason=None):
    find_thread(a.get('messageThreadId'), need_user(ctx))
    entry = {'__typename': 'TextEntry', '_is': ('Element',), 'key': 'reason', 'heading': 'What happened?', 'hint': 'Tell us why you are reporting this user',
             'required': True, 'minLength': 1, 'maxLength': 500, 'error': error, 'value': reason}
    ids = [('messageThreadId', a.get('messageThreadId')), ('reportedUserId', a.get('reportedUserId'))]
    return form('Report user', [text('Reports are private; the other person is not told who sent them.'), entry,
                                button('SubmitButton', 'Send report', ids), button('DismissButton', 'Cancel')])


def submit_report(a, ctx):
    values = {e.get('key'): e.get('value') for e in a.get('inputElements') or []}
    if not (values.get('reason') or '').strip():
        return report_form(values, ctx, error='Please tell us what happened.')
    find_thread(values.get('messageThreadId'), need_user(ctx))
    STATE.setdefault('reports', []).append(dict(values, user=ctx['user']['id'], at=now()))
    return form('Report sent', [text('Thanks. We will review this conversation.'), button('DismissButton', 'Done')])


def message_center(a, ctx):
    return conversation(ctx['user'], ctx) if ctx.get('user') else sign_in_prompt(ctx)


def thread_view(a, ctx):
    return message_details(find_thread(a.get('threadId'), ctx['user']), ctx['user'], ctx) if ctx.get('user') else sign_in_prompt(ctx)


def send_message(a, ctx):
    if not ctx.get('user'):
        return sign_in_prompt(ctx)
    u, t = ctx['user'], find_thread(a.get('threadId'), ctx['user'])
    text = (a.get('message') or '').strip()
    if not text or len(text) > 1000 or t['blocked']:
        return message_details(t, u, ctx, send_error='Your message could not be sent.')
    t['messages'].append([u['id'], text, now()])
    return message_details(t, u, ctx)


def block_user(a, ctx):
    if not ctx.get('user'):
        return sign_in_prompt(ctx)
    find_thread(a.get('requestedBlockThreadId'), ctx['user'])['blocked'] = True
    return conversation(ctx['user'], ctx)


# ---------------------------------------------------------------- the seller's vehicle (sell wizard)

def named(kind, name):
    return name and {'__typename': kind, 'id': slug(name), 'name': name}


def uv_base(v):
    return next(L for L in DATA['listings'] if L['id'] == v['base'])


def valuation(v):
    L = dict(uv_base(v), mileage=v.get('mileage') or uv_base(v)['mileage'], price=0)
    comps = [x for x in listings() if (x['make'], x['model']) == (L['make'], L['model'])]
    p = predicted(L) if comps else 0
    return {'minRange': int(p * 0.9), 'maxRange': int(p * 1.05)}


def definition(L, ctx):
    style = named('ChromeStyles', '%s %s' % (L['trim'], L['body']))
    mk, md = {'id': slug(L['make']), 'name': L['make']}, {'id': slug(L['make'] + '-' + L['model']), 'name': L['model']}
    years = [{'id': '%s-%d' % (md['id'], y), 'model': md} for y in sorted({x['year'] for x in listings() if x['model'] == L['model']})]
    return {'id': slug('%d %s %s %s' % (L['year'], L['make'], L['model'], L['trim'])), 'name': year_make_model(L),
            'slug': slug('%s %s %d' % (L['make'], L['model'], L['year'])), 'styleName': L['trim'], 'bedLength': None,
            'bodyStyle': named('BodyStyle', L['body']), 'chromeStyles': [style], 'doorCount': 2 if L['body'] == 'Coupe' else 4,
            'drivetrain': dict(named('Drivetrain', L['drive']), slug=slug(L['drive'])), 'seatCount': 5, 'towingCapacity': None,
            'milesPerGallonCity': L['mpg'][0], 'milesPerGallonHighway': L['mpg'][1], 'milesPerGallonCombined': sum(L['mpg']) // 2,
            'inventoryPriceMinimum': min(x['price'] for x in listings() if x['model'] == L['model']),
            'inventoryPriceMaximum': max(x['price'] for x in listings() if x['model'] == L['model']),
            'manufacturerSuggestedRetailPriceMinimum': None, 'manufacturerSuggestedRetailPriceMaximum': None,
            'modelYear': {'year': {'name': str(L['year'])}, 'model': {'name': L['model'], 'make': {'name': L['make']}}},
            'stockPhotoCollection': {'stockPhotos': [{'id': L['id'], 'url': photo_urls(L, ctx)[0], 'label': 'Front', 'chromeImageCategory': 'exterior'}]},
            'transmissionDescription': L['trans'], 'warrantyDescription': None,
            'trim': {'id': slug(L['trim']), 'name': L['trim'], 'modelYear': {'id': '%s-%d' % (md['id'], L['year']), 'model': dict(md, make=mk, modelYears=years)}}}


def uv_obj(v, ctx):
    L = uv_base(v)
    return {'__typename': 'UserVehicle', 'id': v['id'], 'mileage': v.get('mileage'), 'price': v.get('price'),
            'oneOwner': v.get('oneOwner'), 'sellersNotes': v.get('sellersNotes'),
            'chromeEngine': {'id': slug(L['engine']), 'name': L['engine'], 'fuelType': L['fuel'], 'horsepower': None,
                             'displacement': (re.match(r'[\d.]+L', L['engine']) or [None])[0]},
            'chromeStyle': named('ChromeStyles', '%s %s' % (L['trim'], L['body'])),
            'chromeTransmission': named('ChromeTransmissions', L['trans']), 'drivetrain': named('Drivetrain', L['drive']),
            'exteriorColor': named('ExteriorColor', v.get('ext')), 'interiorColor': named('InteriorColor', v.get('int')),
            'photos': [{'id': p, 'url': 'http://%s/img/uv/%s.png' % (ctx['host'], p)} for p in v['photos']],
            'valuation': valuation(v), 'zipCode': v.get('zip') and {'zipCode': v['zip']},
            'vehicleFeatures': [{'id': str(i), 'name': FEATURES[i][1], 'category': FEATURES[i][0]} for i in v['features']],
            'vehicle': {'id': v['base'], 'source': 'vin', 'vin': v['vin'], 'vehicleDefinition': definition(L, ctx)}}


# the sell wizard's private-seller offer step (offer_screen); {car} is the user vehicle's year, make and model
OFFER_SCREEN = {'title': 'Sell your {car}', 'subtitle': 'Sell it yourself, on your terms',
                'subtitleDescription': 'List your {car} for free and hear from buyers near you.',
                'valuePropositions': [('Free to list', 'Listing your car costs nothing.', 'thumb_up'),
                                      ('Checked listings', 'Every private listing is checked before it goes live.', 'verified_user'),
                                      ('Talk in the app', 'Buyers write to you through in-app messages.', 'chat'),
                                      ('Your details stay private', 'Your phone number and email are not shown on the listing.', 'lock')],
                'buttonLabel': 'Continue',
                'disclaimer': 'By continuing you agree that buyers may send you offers on your {car}. You decide whether to accept one.'}


def offer_screen(ctx):
    """The offer step's texts for the car the signed-in user last looked up or saved in the wizard."""
    v = find_vehicle(need_user(ctx).get('sellVehicle'), ctx)
    L = uv_base(v)
    car = year_make_model(L)
    texts = {k: t.format(car=car) for k, t in OFFER_SCREEN.items() if isinstance(t, str)}
    return dict(texts, valuePropositions=[{'heading': h, 'description': d, 'iconType': i} for h, d, i in OFFER_SCREEN['valuePropositions']])


def find_vehicle(vehicle_id, ctx):
    v = STATE['vehicles'].get(vehicle_id)
    if not v or v['owner'] not in (None, (ctx.get('user') or {}).get('id')):
        raise GraphQLError('User vehicle not found')
    return v


def match_vehicle(a, ctx):
    plate, vin = a.get('licensePlate') or {}, (a.get('vin') or '').upper()
    L = next((x for x in DATA['listings'] if vin and x['vin'] == vin or plate and x.get('plate') ==
              [str(plate.get('state', '')).upper(), str(plate.get('number', '')).upper()]), None)
    if not L:
        return None
    owner = (ctx.get('user') or {}).get('id')
    v = next((x for x in STATE['vehicles'].values() if x['base'] == L['id'] and x['owner'] == owner and not x.get('submitted')), None)
    if not v:
        v = {'id': str(uuid.uuid4()), 'owner': owner, 'base': L['id'], 'vin': L['vin'], 'features': [], 'photos': [],
             'ext': L['ext'], 'int': L['int'], 'zip': ctx.get('zip')}
        STATE['vehicles'][v['id']] = v
    if owner:
        ctx['user']['sellVehicle'] = v['id']
    return {'chromeStyles': [named('ChromeStyles', '%s %s' % (L['trim'], L['body']))], 'userVehicle': uv_obj(v, ctx),
            'primaryStockPhoto': {'id': L['id'], 'url': photo_urls(L, ctx)[0]}, 'vin': L['vin'],
            'yearMakeModel': year_make_model(L)}


def update_vehicle(a, ctx):
    i = a.get('userVehicleIntake') or {}
    owner = (ctx.get('user') or {}).get('id')
    by_vin = next((x['id'] for x in STATE['vehicles'].values() if not i.get('id') and i.get('vin') and x['vin'] == str(i['vin']).upper()
                   and x['owner'] == owner and not x.get('submitted')), None)
    v = find_vehicle(i.get('id') or by_vin, ctx)
    if owner:
        ctx['user']['sellVehicle'] = v['id']
    for key, field in (('mileage', 'mileage'), ('price', 'price'), ('oneOwner', 'oneOwner'), ('sellersNotes', 'sellersNotes'),
                       ('offerConsent', 'offerConsent')):
        if i.get(key) is not None:
            v[field] = i[key]
    for key, field in (('exteriorColorId', 'ext'), ('interiorColorId', 'int')):
        if i.get(key):
            v[field] = next((c for c in COLORS if slug(c) == i[key]), v.get(field))
    if i.get('vehicleFeatureIds') is not None:
        v['features'] = sorted(int(x) for x in i['vehicleFeatureIds'] if str(x).isdigit() and int(x) < len(FEATURES))
    z = i.get('zipCodeInput')
    z = z.get('zipCode') if isinstance(z, dict) else z
    if z:
        zip_point(z)
        v['zip'] = z
    return uv_obj(v, ctx)


def preview(v, ctx):
    L = uv_base(v)
    u = STATE['users'].get(next((e for e, x in STATE['users'].items() if x['id'] == v['owner']), ''), {})
    z = v.get('zip') or CONFIG['zip']
    return {'inventory': {'vin': v['vin'], 'mileage': v.get('mileage'), 'listPrice': v.get('price'), 'used': True,
                          'inventoryDisplay': {'bodyStyle': L['body'], 'doorCount': 2 if L['body'] == 'Coupe' else 4,
                                               'drivetrainDescription': L['drive'], 'engineDescription': L['engine'],
                                               'exteriorColor': v.get('ext'), 'interiorColor': v.get('int'),
                                               'transmissionDescription': L['trans'], 'oneOwner': v.get('oneOwner'),
                                               'adDescription': v.get('sellersNotes'), 'make': L['make'], 'model': L['model'],
                                               'modelYear': str(L['year']), 'photoUrls': ['http://%s/img/uv/%s.png' % (ctx['host'], p) for p in v['photos']],
                                               'features': dict({c: [FEATURES[i][1] for i in v['features'] if FEATURES[i][0] == c] for c in CATEGORIES}, other=[])}},
            'seller': {'firstName': u.get('firstName'), 'lastNameInitial': (u.get('lastName') or '')[:1],
                       'location': {'zipCode': z, 'city': ZIPS[z][0], 'state': ZIPS[z][1]}}}


def submit_listing(a, ctx):
    u = need_user(ctx)
    v = find_vehicle(a.get('userVehicleId'), ctx)
    missing = [k for k in ('mileage', 'price', 'zip') if not v.get(k)]
    if missing or not v['photos']:
        raise GraphQLError('Listing is incomplete: ' + ', '.join(missing or ['photos']))
    if v.get('submitted'):
        return v['submitted']
    L = dict(uv_base(v), id=str(uuid.uuid4()), price=int(v['price']), mileage=int(v['mileage']), stock='USED', dealer=None,
             seller=u['id'], sellerName=[u.get('firstName') or 'Private', u.get('lastName') or 'seller'], zip=v['zip'],
             ext=v.get('ext'), int=v.get('int'), oneOwner=bool(v.get('oneOwner')), feat=v['features'], photoIds=v['photos'],
             listed=now(), priceDrop=0, plate=None)
    STATE['listings'].append(L)
    v['submitted'] = L['id']
    return L['id']


# ---------------------------------------------------------------- GraphQL root fields

def version(s):
    return tuple(int(x) for x in re.findall(r'\d+', s or '0')[:3])


def recommendations(a, ctx):
    """Listings like the ones the user saved or asked about, scored by make, body style and price."""
    u = ctx.get('user') or {}
    seen = {s[0] for s in STATE['saved'].get(u.get('id'), [])} | {l['listingId'] for l in STATE['leads'] if l['user'] == u.get('id')}
    likes = [L for L in listings() if L['id'] in seen]
    ctx['point'] = coords_arg(ctx.get('coordinates'))

    def score(L):
        if not likes:
            return 0.5
        return max((L['make'] == x['make']) * 0.4 + (L['body'] == x['body']) * 0.3 + 0.3 / (1 + abs(L['price'] - x['price']) / 5000.0) for x in likes)
    rows = sorted((L for L in listings() if L['id'] not in seen), key=lambda L: (-score(L), L['listed']))[:10]
    return [{'similarity': round(score(L), 2), 'listing': listing_obj(L, ctx)} for L in rows]


def suggested_search(a, ctx):
    u = ctx.get('user') or {}
    likes = [L for L in listings() if L['id'] in {s[0] for s in STATE['saved'].get(u.get('id'), [])}] or listings()
    top = max({(L['make'], L['model']) for L in likes}, key=lambda k: (sum((L['make'], L['model']) == k for L in likes), k))
    return {'make': {'name': top[0], 'slug': slug(top[0])}, 'model': {'name': top[1], 'slug': slug(top[0] + '-' + top[1])},
            'stockType': 'USED', 'trackingUrl': None,
            'expiration': (utc() + datetime.timedelta(days=1)).strftime('%m/%d/%Y %H:%M:%S')}


def deep_link(a, ctx):
    """A web search URL (/shopping/results/?makes[]=...&zip=...) as a search filter."""
    url = urlparse(a.get('url') or '')
    if not url.path.startswith('/shopping'):
        raise GraphQLError('Sorry, nothing matched your search')
    q = {k.rstrip('[]'): v for k, v in parse_qs(url.query).items()}
    one = lambda k: q.get(k, [None])[0]
    num = lambda k: one(k) and one(k).isdigit() and int(one(k)) or None
    f = {'taxonomies': [{'make': m.split('-')[0], 'model': m} for m in q.get('models', [])] +
                       [{'make': m} for m in q.get('makes', []) if not any(x.startswith(m + '-') for x in q.get('models', []))],
         'stockType': one('stock_type') and one('stock_type').upper(), 'listPriceMax': num('list_price_max'),
         'listPriceMin': num('list_price_min'), 'yearMin': num('year_min'), 'yearMax': num('year_max'),
         'mileageMax': num('mileage_max'), 'bodyStyleSlugs': q.get('body_style_slugs'), 'keyword': one('keyword'),
         'dealerId': one('dealer_id'), 'sort': one('sort') and one('sort').upper()}
    if one('zip'):
        f['area'] = {'zipCode': one('zip'), 'radiusMiles': num('maximum_distance') or 50}
    return {'searchFilter': search_filter_obj({k: v for k, v in f.items() if v})}


def zip_code(a, ctx):
    z = a.get('zipCode')
    lat, lon = zip_point(z)
    return {'zipCode': z, 'centroid': {'coordinates': {'latitude': lat, 'longitude': lon}},
            'designatedMarketAreaKey': slug(ZIPS[z][0]), 'zone': [{'name': ZIPS[z][1], 'market': {'profileName': ZIPS[z][0]}}]}


def dynamic_phone(a, ctx):
    L = next((x for x in listings() if x['id'] == a.get('listingId')), None)
    phone = L and (DEALERS[L['dealer']]['phone'] if L.get('dealer') else None)
    return {'phoneNumber': phone, 'type': 'STATIC', 'analyticsContext': analytics('dni', listing=a.get('listingId')),
            'error': None if phone else {'message': 'No phone number for this listing', 'status': '404'}}


def vehicle_details_view(a, ctx):
    L, u = find_listing(a.get('listingId')), ctx.get('user')
    d = DEALERS.get(L.get('dealer'))
    title = '%d %s %s %s' % (L['year'], L['make'], L['model'], L['trim'])
    datum = lambda label, value: {'__typename': 'DatumDisplay', 'label': label, 'iconName': None,
                                  'text': {'__typename': 'Text', 'textSnippets': []},
                                  'displayValue': {'__typename': 'DisplayValue', 'links': [], 'text': value}}
    button = lambda label, variant, clicks: {'__typename': 'Button', '_is': ('HasClickInteractions',), 'displayLabel': label, 'prefixIcon': None, 'suffixIcon': None,
                                             'enabled': True, 'onClickInteractions': clicks, 'variant': variant}
    module = lambda kind, **kw: dict({'__typename': kind, 'analyticsContext': analytics('vdp_module', module=kind)}, **kw)
    modules = [module('VehicleTitleModule', title=title),
               module('BasicsModule', header='Basics', displayItems=[
                   datum('Exterior color', L['ext']), datum('Interior color', L['int']), datum('Drivetrain', L['drive']),
                   datum('Fuel type', L['fuel']), datum('Transmission', L['trans']), datum('Engine', L['engine']),
                   datum('Mileage', '{:,} mi.'.format(L['mileage']))])]
    # VDP price: the listing's price and where the car is, after the title.
    z = d['zip'] if d else L['zip']
    modules.insert(1, module('PriceAndLocationModule', pricing={'__typename': 'BasicPricing', 'price': '${:,}'.format(L['price'])}, badges=[], monthlyPayment=None,
                             indicators=[{'__typename': 'DatumIcon', 'icon': 'map-marker', 'value': '%s, %s' % tuple(ZIPS[z][:2]),
                                          'fontColor': None, 'iconColor': None, 'textStyle': None}]))
    # VDP price details: the deal gauge and the price history, and a new car's incentives, after the price and place.
    modules[2:2] = vdpprice_modules(L)
    # VDP dealers: the dealer's info module after the basics for a dealer listing, and the vehicle history report after them.
    dealer = d and srch_dealers_module(L, d, ctx)
    modules += ([dealer] if d else []) + [vdp_dealers_history(L, ctx)]
    if not d:
        modules.append(module('SellersInfoModule', header='Seller', privateSellerInfo='%s %s.' % (L['sellerName'][0], L['sellerName'][1][:1])))
    modules.append(vdp_lead_form(L['id']))
    saved = bool(u) and any(s[0] == L['id'] for s in STATE['saved'].get(u['id'], []))
    return {'__typename': 'VehicleDetailsView', 'mobileTitle': title, 'analyticsContext': analytics('vdp', listing=L['id']),
            'adTargetingParameters': [{'key': 'make', 'value': slug(L['make'])}, {'key': 'model', 'value': slug(L['model'])}],
            'shareItem': {'analyticsContext': analytics('vdp_share', listing=L['id']), 'imageUrl': (photo_urls(L, ctx) or [None])[0],
                          'messageTitle': title, 'shareUrl': 'https://example.com/vehicledetail/%s/' % L['id']},
            'saveListing': {'__typename': 'SaveListing', 'analyticsContext': analytics('vdp_save', listing=L['id']), 'isSaved': saved},
            # Check availability opens the page's lead form; Call dials the dealer as its module's phone row does.
            'callToActionButtons': [button('Check availability', 'HERO', [{'__typename': 'OpenLeadFormInteraction', '_is': ('Interaction',),
                                                                           'action': 'vdp_check_availability', 'interactionType': 'OPEN_LEAD_FORM'}])] +
                                   ([button('Call', 'SECONDARY', dealer['phone']['onClickInteractions'])] if d else []),
            'modules': modules}


def update_prompt(a, ctx):
    if not ctx.get('app_version') or version(ctx['app_version']) >= version(CONFIG['min_app_version']):
        return None
    return {'isPromptDismissible': False, 'promptCadenceInMinutes': 0, 'updateType': 'IMMEDIATE',
            'analyticsContext': analytics('app_update'),
            'fullScreenPrompt': prompt('Update required', 'This version of the app is no longer supported.', 'NavigateButton',
                                       'Update', ctx, 'https://play.google.com/store/apps/details?id=com.torsavex.android')}


def upload_photo(a, ctx):
    v = find_vehicle(a.get('userVehicleId'), ctx)
    data = a.get('fileData')
    if not isinstance(data, bytes) or not data:
        raise GraphQLError('fileData is required')
    photo_id = str(uuid.uuid4())
    STATE['photos'][photo_id] = base64.b64encode(data).decode()
    v['photos'].append(photo_id)
    return {'photoId': photo_id, 'photoUrl': 'http://%s/img/uv/%s.png' % (ctx['host'], photo_id), 'userVehicle': uv_obj(v, ctx)}


def move_photo(a, ctx):
    v = find_vehicle(a.get('userVehicleId'), ctx)
    if a.get('photoId') not in v['photos']:
        raise GraphQLError('Photo not found')
    v['photos'].remove(a['photoId'])
    v['photos'].insert(max(0, int(a.get('newIndex') or 0)), a['photoId'])
    return uv_obj(v, ctx)


def delete_photos(a, ctx):
    v = find_vehicle(a.get('userVehicleId'), ctx)
    v['photos'] = [p for p in v['photos'] if p not in (a.get('photoIds') or [])]
    return uv_obj(v, ctx)


def update_user(a, ctx):
    u = need_user(ctx)
    for k, val in (a.get('userInfo') or {}).items():
        if k in ('firstName', 'lastName', 'phoneNumber'):
            u[k] = val
    return public_user(u)


def find_or_create(a, ctx):
    email = (a.get('email') or (ctx.get('user') or {}).get('email') or '').lower()
    if not EMAIL.match(email):
        raise GraphQLError('Email is invalid')
    created = email not in STATE['users']
    u = make_user(email)
    return {'created': created, 'email': email, 'id': u['id'], 'identified': not u['password'], 'identification': issue_token(u)}


def delete_user(a, ctx):
    u = need_user(ctx)
    STATE['users'].pop(u['email'], None)
    for key in ('tokens', 'refresh'):
        STATE[key] = {t: e for t, e in STATE[key].items() if e != u['email']}
    for key in ('saved', 'searches'):
        STATE[key].pop(u['id'], None)
    STATE['threads'] = {k: t for k, t in STATE['threads'].items() if u['id'] not in (t['user'], t['recipientId'])}
    return u['id']


def send_verification(a, ctx):
    u = need_user(ctx)
    if u['emailVerified'] and not a.get('resendIfActive'):
        return False
    u['verifyToken'] = secrets.token_urlsafe(16)
    return True


def verify_user(a, ctx):
    u = next((x for x in STATE['users'].values() if a.get('token') and x.get('verifyToken') == a['token']), None)
    if u:
        u['emailVerified'], u['verifyToken'] = True, None
    return bool(u)


def new_trip(a, ctx):
    trip = str(uuid.uuid4())
    STATE['trips'][trip] = (ctx.get('user') or {}).get('id')
    return trip


MUTATIONS = {'tripId', 'assignTrip', 'saveListing', 'unsaveListing', 'unsaveListings', 'saveSearch', 'saveSelectedSearch',
             'unsaveSearch', 'createLead', 'findOrCreateIdentifiedUser', 'deleteIdentifiedUser', 'sendUserVerificationEmail',
             'verifyUser', 'updateUserInfo', 'updateUserVehicle', 'uploadUserVehicleImage', 'moveUserVehiclePhoto',
             'deleteUserVehiclePhotos', 'submitListing', 'sendMessageCenterMessage', 'blockUserRequest', 'submitReportUserForm'}


def root(ctx):
    u = lambda: (ctx.get('user') or {})
    saved_search_obj = lambda s: {'id': s['id'], 'title': s['title'], 'subtitle': s['subtitle'], 'date': s['date'],
                                  'searchFilter': search_filter_obj(s['filter'])}
    disclaimers = {'cars': 'Prices and details are set by the seller; check them with the seller before you buy.',
                   'leadForm': 'By sending you agree that the seller may contact you about this vehicle.',
                   'priceHistoryGraph': 'Price history covers the time the vehicle has been listed here.',
                   'vehicleHistory': {'prefix': 'Based on the', 'linkContent': 'vehicle history report', 'suffix': '.'},
                   'privateListingDetails': 'Listings by private sellers are checked before they go live.',
                   'privateListingLookup': 'We use your VIN or plate only to look up your vehicle.'}
    colors = lambda kind: [named(kind, c) for c in COLORS]
    return {
        'listingSearch': lambda a: listing_search(a, ctx),
        'listingSearchMetadata': lambda a: metadata(a, ctx),
        'listingDetails': lambda a: listing_obj(find_listing(a.get('listingId')), ctx),
        'disclaimers': disclaimers,
        'getRecommendedListings': lambda a: recommendations(a, ctx),
        'suggestedSearch': lambda a: suggested_search(a, ctx),
        'getAdCategory': lambda a: next(({'id': slug(L['body']), 'name': L['body']} for L in listings()
                                         if slug(L['make']) == slug(a.get('make')) and slug(L['model']) == slug(a.get('model'))), None),
        'mobileHomeScreen': lambda a: {'homeFiltersTitle': 'Find your next car', 'searchFilters': filter_view(a, ctx),
                                       'aiSearchForm': {'initialMessage': 'Describe the car you want.', 'suggestedAiSearches': [
                                           {'label': s, 'searchString': s} for s in
                                           sorted({'%s under %s' % (L['body'], money(L['price'] // 5000 * 5000 + 5000)) for L in listings()})[:4]]}},
        'listingSearchFilterView': lambda a: filter_view(a, ctx),
        'listingSelectedSearch': lambda a: {'searchFilter': search_filter_obj(from_selected(a.get('selectedSearchFilters')))},
        'listingSearchDeepLink': lambda a: deep_link(a, ctx),
        'zipCode': lambda a: zip_code(a, ctx),
        'zipCodeFromIp': {'zipCode': CONFIG['zip']},
        'mobileAppUpdatePrompt': lambda a: update_prompt(a, ctx),
        'getOldestSupportedVersions': {'applicationVersion': CONFIG['min_app_version'], 'operatingSystemVersion': CONFIG['min_os_version']},
        'savedListings': lambda a: saved_listings(a, ctx),
        'savedSearches': lambda a: [saved_search_obj(s) for s in STATE['searches'].get(need_user(ctx)['id'], [])],
        'getUserLeads': lambda a: [{'__typename': 'Lead', 'listingId': l['listingId'], 'submittedAt': l['submittedAt'],
                                    'submittedAtDisplay': l['submittedAt'][:10]} for l in STATE['leads'] if l['user'] == need_user(ctx)['id']],
        'userInfo': lambda a: {'user': public_user(need_user(ctx))},
        'findUser': lambda a: (lambda x: x and {'email': x['email'], 'identified': not x['password']})(STATE['users'].get((a.get('email') or '').lower())),
        'getDealer': lambda a: a.get('dealerId') in DEALERS and dealer_obj(DEALERS[a['dealerId']], ctx) or None,
        'fetchDealerDynamicPhoneNumber': lambda a: dynamic_phone(a, ctx),
        'vehicleDetailsView': lambda a: vehicle_details_view(a, ctx),
        'getFinancingApplications': lambda a: need_user(ctx) and [],
        'privateSellerOfferScreen': lambda a: offer_screen(ctx),
        'getUserVehicleIntakeOptions': lambda a: {
            'drivetrains': [dict(named('Drivetrain', d), slug=slug(d)) for d in sorted({L['drive'] for L in listings()})],
            'transmissions': [named('ChromeTransmissions', t) for t in sorted({L['trans'] for L in listings()})],
            'engines': [{'id': slug(e), 'name': e, 'fuelType': f}
                        for e, f in sorted({(L['engine'], L['fuel']) for L in listings()})],
            'groupedFeatures': {c: [{'id': str(i), 'name': n, 'category': k} for i, (k, n) in enumerate(FEATURES) if k == c] for c in CATEGORIES}},
        'getUserVehicle': lambda a: uv_obj(find_vehicle(a.get('userVehicleId'), ctx), ctx),
        'matchUserVehicle': lambda a: match_vehicle(a, ctx),
        'matchUserVehicleByVin': lambda a: match_vehicle(a, ctx),
        'exteriorColors': colors('ExteriorColor'), 'interiorColors': colors('InteriorColor'),
        'previewListing': lambda a: preview(find_vehicle(a.get('userVehicleId'), ctx), ctx),
        'messagesCenterView': lambda a: message_center(a, ctx),
        'messageDetailsView': lambda a: thread_view(a, ctx),
        'tripId': lambda a: new_trip(a, ctx),
        'assignTrip': lambda a: {'id': a.get('id'), 'userId': STATE['trips'].setdefault(a.get('id'), u().get('id'))},
        'saveListing': lambda a: save_listing(a, ctx),
        'unsaveListing': lambda a: unsave_listings([a.get('listingId')], ctx),
        'unsaveListings': lambda a: unsave_listings(a.get('listingIds') or [], ctx),
        'saveSearch': lambda a: save_search(a.get('filters'), ctx),
        'saveSelectedSearch': lambda a: save_search(from_selected(a.get('selectedSearchFilters')), ctx),
        'unsaveSearch': lambda a: unsave_search(a.get('searchId'), ctx),
        'reportUserForm': lambda a: report_form(a, ctx),
        'submitReportUserForm': lambda a: submit_report(a, ctx),
        'createLead': lambda a: create_lead(a, ctx),
        'findOrCreateIdentifiedUser': lambda a: find_or_create(a, ctx),
        'deleteIdentifiedUser': lambda a: delete_user(a, ctx),
        'sendUserVerificationEmail': lambda a: send_verification(a, ctx),
        'verifyUser': lambda a: verify_user(a, ctx),
        'updateUserInfo': lambda a: update_user(a, ctx),
        'updateUserVehicle': lambda a: update_vehicle(a, ctx),
        'uploadUserVehicleImage': lambda a: upload_photo(a, ctx),
        'moveUserVehiclePhoto': lambda a: move_photo(a, ctx),
        'deleteUserVehiclePhotos': lambda a: delete_photos(a, ctx),
        'submitListing': lambda a: submit_listing(a, ctx),
        'sendMessageCenterMessage': lambda a: send_message(a, ctx),
        'blockUserRequest': lambda a: block_user(a, ctx)}


# ---------------------------------------------------------------- vehicle details page: lead form

def vdp_lead_form(listing_id, values=None, errors=None):
    """The page's lead form; a refused submission gets it back with what was sent and an error per field."""
    values, errors = values or {}, errors or {}
    entry = lambda key, heading, required: {'__typename': 'TextEntry', '_is': ('Element', 'Entry'), 'key': key, 'heading': heading,
                                            'hint': heading, 'required': required, 'minLength': 0, 'maxLength': 500, 'visible': True,
                                            'readonly': False, 'error': errors.get(key), 'value': values.get(key)}
    elements = [entry('first_name', 'First name', True), entry('last_name', 'Last name', True), entry('email', 'Email', True),
                entry('phone', 'Phone', False), entry('comments', 'Comments', False),
                {'__typename': 'ServerInput', '_is': ('Element',), 'key': 'listingId', 'value': listing_id}, button('SubmitButton', 'Send')]
    elements[-1]['actionElement']['_is'] = ('ActionElement',)
    return dict(form('Contact the seller', elements), __typename='LeadForm', moduleName='leadForm',
                analyticsContext=analytics('lead_form', listing=listing_id))


def submit_lead_form(a, ctx):
    values = {e.get('key'): e.get('value') for e in a.get('inputElements') or []}
    L = find_listing(values.get('listingId'))
    errors = {k: 'Enter %s' % h for k, h in (('first_name', 'first name'), ('last_name', 'last name')) if not (values.get(k) or '').strip()}
    if not EMAIL.match(values.get('email') or ''):
        errors['email'] = 'Enter valid email address'
    if (values.get('phone') or '').strip() and len(re.sub(r'\D', '', values['phone'])) != 10:
        errors['phone'] = 'Enter a valid phone number'
    if errors:
        return {'__typename': 'LeadFormSubmissionFailure', 'message': 'Please check the highlighted fields.',
                'form': vdp_lead_form(L['id'], values, errors), 'errors': [{'__typename': 'ErrorMessage', 'message': m} for m in errors.values()]}
    created = not ctx.get('user') and values['email'].lower() not in STATE['users']
    record = create_lead({'lead': {'listingId': L['id'], 'email': values['email'], 'phone': values.get('phone') or None,
                                   'comments': values.get('comments') or None}}, ctx)
    u = next(x for x in STATE['users'].values() if x['id'] == record['user'])
    for k, f in (('firstName', 'first_name'), ('lastName', 'last_name')):
        u[k] = u.get(k) or values[f].strip()
    return {'__typename': 'LeadFormSubmissionSuccess', 'message': 'Your message was sent.', 'analyticsContext': analytics('lead', listing=L['id']),
            'data': {'__typename': 'LeadFormSuccessData', 'leadId': record['id'], 'newlyIdentified': created,
                     'user': dict(public_user(u), __typename='User'), 'userToken': issue_token(u) if created else None}}


MUTATIONS.add('submitLeadForm')
_root_before_lead_form = root


def root(ctx):
    fields = _root_before_lead_form(ctx)
    fields['submitLeadForm'] = lambda a: submit_lead_form(a, ctx)
    return fields


# ---------------------------------------------------------------- vehicle details page: the dealer's info module (part vdp-dealers)

def vdp_dealers_text(t):
    return {'__typename': 'Text', 'textSnippets': [{'__typename': 'TextSnippet', '_is': ('HasClickInteractions',), 'text': t,
                                                    'fontColor': None, 'textStyle': None, 'onClickInteractions': []}]}


def vdp_dealers_info(L, d):
    """A dealer listing's seller block: the dealership's name, rating, today's hours, address, and a
    phone button whose tap calls the dealer (a DNI interaction with the dealer's number as fallback)."""
    city, state, lat, lon = ZIPS[d['zip']]
    place = {'__typename': 'MapDisplay', 'analyticsContext': analytics('vdp_dealer_map', dealer=d['id']),
             'info': {'__typename': 'MapInfo',
                      'address': {'__typename': 'Address', 'city': city, 'state': state, 'streetAddress': d['street'], 'zipCode': d['zip']},
                      'coordinates': {'__typename': 'Coordinates', 'latitude': lat, 'longitude': lon}}}
    days = [(day, '9:00 AM - %s PM' % ('6:00' if day == 'Saturday' else '8:00')) for day in
            ('Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday')] + [('Sunday', 'Closed')]
    today = days[utc().weekday()]
    datum = lambda label, value: {'__typename': 'DatumDisplay', 'label': label, 'iconName': None,
                                  'text': {'__typename': 'Text', 'textSnippets': []}, 'displayValue': {'__typename': 'DisplayValue', 'links': [], 'text': value}}
    phone = '(%s) %s-%s' % (d['phone'][:3], d['phone'][3:6], d['phone'][6:])
    return {'__typename': 'DealersInfoBasicModule', '_is': ('DealersInfo',),
            'analyticsContext': analytics('vdp_module', module='DealersInfoBasicModule'),
            'header': 'Dealer', 'dealershipName': vdp_dealers_text(d['name']),
            'rating': {'__typename': 'Rating', 'rating': d['rating'], 'size': 'MEDIUM', 'variant': 'EXPANDED',
                       'action': {'__typename': 'UnionBoxString', '_is': ('RatingReviews',), 'string': '(%d reviews)' % d['reviews']}},
            'tooltip': None, 'website': None, 'externalVdpLink': None, 'listingsCarousel': None,
            'hours': {'__typename': 'DealerHoursDisplay', 'icon': 'clock', 'isOpen': today[1] != 'Closed',
                      'currentStatus': 'Closed today' if today[1] == 'Closed' else 'Today ' + today[1],
                      'dailyHours': [datum(day, hours) for day, hours in days]},
            'map': None,  # the map view needs the Maps SDK, which nothing initialises under Robolectric; the address link stays
            'mapLink': {'__typename': 'MapLink', 'analyticsContext': analytics('vdp_dealer_address', dealer=d['id']),
                        'displayValue': '%s, %s, %s %s' % (d['street'], city, state, d['zip']), 'icon': 'map-marker', 'mapAddress': place},
            'phone': {'__typename': 'Button', '_is': ('HasClickInteractions',), 'displayLabel': phone, 'prefixIcon': 'phone',
                      'suffixIcon': None, 'enabled': True, 'variant': 'TEXT',
                      'onClickInteractions': [{'__typename': 'DniInteraction', '_is': ('Interaction',), 'listingId': L['id'],
                                               'fallbackNumber': d['phone'], 'dniCorrelationData': 'vdp-dealer-%s' % d['id']}]}}


def vdp_dealers_history(L, ctx):
    """The listing's vehicle history report: accidents and owners from listings.json, the provider's logo, a link
    to the full report and its disclaimer."""
    row = lambda icon, text: {'__typename': 'DatumIcon', 'icon': icon, 'value': text, 'fontColor': None, 'iconColor': None, 'textStyle': None}
    return {'__typename': 'VehicleHistoryReportModule', 'analyticsContext': analytics('vdp_module', module='VehicleHistoryReportModule'),
            'header': 'Vehicle history',
            'historyItems': [row('check-circle' if L.get('noAccidents') else 'alert', 'No accidents reported' if L.get('noAccidents') else 'Accident reported'),
                             row('account', '1 owner' if L.get('oneOwner') else 'More than one owner'),
                             row('gauge', '{:,} miles'.format(L['mileage']))],
            'providerLogo': {'__typename': 'MediaElement', '_is': ('HasClickInteractions',), 'altText': 'History report provider', 'type': 'IMAGE',
                             'url': 'http://%s/img/prompt/0.png' % ctx['host'], 'darkModeUrl': None, 'analyticsContext': None, 'onClickInteractions': []},
            'reportLink': {'__typename': 'NavigateButton', '_is': ('ActionElement',), 'actionLabel': 'View the full report', 'buttonAction': 'View the full report',
                           'actionTarget': 'https://example.com/vehicle-history/%s' % L['vin'], 'actionInputs': [], 'prefixIcon': None, 'suffixIcon': None,
                           'analyticsContext': analytics('vdp_history_report', listing=L['id'])},
            'disclaimer': {'__typename': 'DisplayValue', 'links': [], 'text': 'The report covers what was reported to the provider; not every event is reported.'}}


# ---------------------------------------------------------------- vehicle details page: the advanced dealer module and the dealer's listings (part srch)

SRCH_FULL_PROFILE = ('d4',)  # dealers with a full profile: the advanced module; the others get the basic one


def srch_image(url, alt):
    return {'__typename': 'MediaElement', '_is': ('HasClickInteractions',), 'altText': alt, 'type': 'IMAGE', 'url': url,
            'darkModeUrl': None, 'analyticsContext': None, 'onClickInteractions': []}


def srch_rating(value, size='SMALL'):
    return {'__typename': 'Rating', 'rating': value, 'size': size, 'variant': None, 'action': None}


def srch_tab(label, kind, **panel):
    return {'__typename': 'TabLabel', '_is': ('HasClickInteractions',), 'tabLabel': label, 'onClickInteractions': [],
            'tabPanel': dict({'__typename': kind, '_is': ('TabPanel',), 'tabType': label.upper().replace(' ', '_')}, **panel)}


def srch_listings_carousel(L, d, ctx):
    """The dealer's other listings as cards (title, price, mileage, first photo, save state) and a link to all of them."""
    u = ctx.get('user')
    saved = {s[0] for s in STATE['saved'].get(u['id'], [])} if u else set()
    others = [x for x in listings() if x.get('dealer') == d['id'] and x['id'] != L['id']]
    card = lambda x: {'__typename': 'ListingCard', 'listingId': x['id'], 'analyticsContext': analytics('vdp_dealer_listing', listing=x['id']),
                      'header': '%d %s %s %s' % (x['year'], x['make'], x['model'], x['trim']), 'body': money(x['price']),
                      'footer': {'__typename': 'DatumIcon', 'icon': 'gauge', 'value': '{:,} mi.'.format(x['mileage']),
                                 'fontColor': None, 'iconColor': None, 'textStyle': None},
                      'image': srch_image((photo_urls(x, ctx) or [None])[0], x['make']),
                      'accessory': {'__typename': 'SaveListing', 'analyticsContext': analytics('vdp_dealer_listing_save', listing=x['id']),
                                    'isSaved': x['id'] in saved}}
    return {'__typename': 'ListingsCarouselModule', 'analyticsContext': analytics('vdp_dealer_listings', dealer=d['id']),
            'header': 'More from %s' % d['name'], 'listingCards': [card(x) for x in others],
            'seeAll': {'__typename': 'NavigateButton', '_is': ('ActionElement',), 'actionLabel': 'See all %d cars' % (len(others) + 1),
                       'buttonAction': 'See all', 'actionTarget': 'https://example.com/dealers/%s/inventory' % d['id'], 'actionInputs': [],
                       'prefixIcon': None, 'suffixIcon': None, 'analyticsContext': analytics('vdp_dealer_inventory', dealer=d['id'])}}


def srch_dealers_module(L, d, ctx):
    """A dealer listing's dealer module: the basic one (vdp_dealers_info); for a dealer with a full profile, the
    advanced one: the basic fields, the dealership's photos, its listings carousel and the about, sales team,
    reviews, service and highlights tabs."""
    m = vdp_dealers_info(L, d)
    if d['id'] not in SRCH_FULL_PROFILE:
        return m
    city = ZIPS[d['zip']][0]
    staff = [{'__typename': 'Salesperson', 'id': '%s-%d' % (d['id'], i), 'value': '%s-%d' % (d['id'], i),
              'name': vdp_dealers_text('%s %s' % (f, l)), 'position': vdp_dealers_text('Sales consultant'),
              'averageRating': srch_rating(4.5 + i / 10.0), 'image': srch_image('http://%s/img/staff-%s/%d.png' % (ctx['host'], d['id'], i), f)}
             for i, (f, l) in enumerate(STAFF)]
    review = {'__typename': 'Review', 'title': 'Easy purchase', 'date': 'November 2026', 'userInfo': 'Chris from %s' % city,
              'userAttrs': None, 'reviewBody': 'Quick answers, a fair price and the car was ready when they said.',
              'rating': srch_rating(5.0), 'vehicleRating': srch_rating(4.0), 'breakdown': None, 'reviewBulletPoints': None,
              'openReviewRevealButton': 'Read more', 'closeReviewRevealButton': 'Read less'}
    services = {'__typename': 'DescriptionList', 'items': [{'label': 'Maintenance', 'value': ['Oil change', 'Tire rotation']},
                                                           {'label': 'Repairs', 'value': ['Brakes', 'Batteries']}]}
    return dict(m, __typename='DealersInfoAdvancedModule', analyticsContext=analytics('vdp_module', module='DealersInfoAdvancedModule'),
                listingsCarousel=srch_listings_carousel(L, d, ctx),
                dealershipGallery={'__typename': 'TruncatedGallery', 'images': [
                    srch_image('http://%s/img/dealer-%s/%d.png' % (ctx['host'], d['id'], i), '%s photo %d' % (d['name'], i + 1)) for i in range(3)]},
                tabs=[srch_tab('About', 'AdmAboutTab', body=vdp_dealers_text('A family-run dealership serving %s since 1998.' % city),
                               tagline=vdp_dealers_text('Your neighbours in %s' % city), badge=None, badgePopover=None, otherLocations=None),
                      srch_tab('Sales team', 'AdmSalesTeamTab', salespeople=staff),
                      srch_tab('Reviews', 'AdmReviewsTab', reviews=[review], seeAllReviewsButton=None),
                      srch_tab('Service', 'AdmServiceTab', services=services),
                      srch_tab('Highlights', 'AdmHighlightsTab', highlights=[vdp_dealers_text('Free car wash with every service')])])


# ---------------------------------------------------------------- vehicle details page: the price details module (part vdp-price)

def vdpprice_text(*parts):
    """A Text of snippets, each (text, style, colour[, analytics payload that a tap sends])."""
    return {'__typename': 'Text', 'textSnippets': [
        {'__typename': 'TextSnippet', '_is': ('HasClickInteractions',), 'text': p[0], 'textStyle': p[1], 'fontColor': p[2],
         'onClickInteractions': [{'__typename': 'AnalyticsInteraction', '_is': ('Interaction',), 'payload': p[3]}] if len(p) > 3 else []}
        for p in parts]}


def vdpprice_gauge(L):
    """The deal gauge: the listing's price against the market price of its comparables (predicted); great below
    93% of it, good to 98%, fair above; its popover breaks the rating down."""
    p, price = predicted(L), L['price']
    rating = badge(L)
    label = {'GREAT': 'great deal', 'GOOD': 'good deal', 'FAIR': 'fair deal'}.get(rating, 'priced high')
    gap = price - p
    bounds = {'boundaryMin': int(min(p * 0.85, price)), 'boundaryGoodMin': int(p * 0.93), 'boundaryGoodMax': int(p * 0.98),
              'boundaryMax': int(max(p * 1.1, price))}
    return {'__typename': 'DealGaugeModule',
            'textHeader': vdpprice_text(('This car is ' + ('a ' if rating else ''), 'xlarge_bold', None),
                                        (label, 'xlarge_bold', {'GREAT': 'mint_70', 'GOOD': 'teal_70'}.get(rating, 'orange_70'))),
            'footer': vdpprice_text(('How is the deal rated?', 'small', None, 'vdp_deal_gauge_popover')),
            'progressBars': dict(bounds, __typename='DealGaugeProgressBars', listPrice=price,
                                 displayPrice=vdpprice_text((money(price), 'large_bold', None)),
                                 displayGoodMin=vdpprice_text((money(bounds['boundaryGoodMin']), 'xsmall', 'neutral_70')),
                                 displayGoodMax=vdpprice_text((money(bounds['boundaryGoodMax']), 'xsmall', 'neutral_70')),
                                 greatDealColor='mint_50', goodDealColor='teal_50', fairDealColor='orange_50',
                                 progressDotColor='neutral_100', progressDotSecondaryColor='neutral_10'),
            'dealGaugePopover': {'__typename': 'DealGaugePopover', 'textHeader': vdpprice_text(('Price analysis', 'h3_title', None)),
                                 'dealBreakdown': {'badge': {'__typename': 'Badge', 'analyticsContext': None, 'explainer': None, 'icon': None,
                                                             'value': label.capitalize(), 'variant': rating.lower() + '-deal' if rating else 'default'},
                                                   'text': vdpprice_text(('This car is %s %s its estimated market value of %s.' % (
                                                       money(abs(gap)), 'below' if gap < 0 else 'above', money(p)) if gap else
                                                       'This car is priced at its estimated market value.', 'medium', None)),
                                                   'variant': rating.lower() + '-deal' if rating else 'default'},
                                 'dealGaugeAnalysis': {
                                     'summary': vdpprice_text(('We compare this car with similar listings near you, factoring in', 'medium', None)),
                                     'sections': [{'textHeader': vdpprice_text(('Vehicle', 'large_bold', None)),
                                                   'bulletPoints': [vdpprice_text(('Year, make and model', 'medium', None)),
                                                                    vdpprice_text(('Mileage', 'medium', None))]},
                                                  {'textHeader': vdpprice_text(('Market', 'large_bold', None)),
                                                   'bulletPoints': [vdpprice_text(('Prices of similar listings', 'medium', None))]}]},
                                 'footer': vdpprice_text(('The price analysis is only an estimate; ask the seller what affects the price.',
                                                          'xsmall', 'neutral_70'))}}


def vdpprice_history(L):
    """The price history: the first listed price and a price drop ten days after it (priceDrop, in cents), newest first."""
    drop = (L.get('priceDrop') or 0) // 100
    listed = datetime.datetime.fromisoformat(L['listed'])
    day = lambda t: '%d/%d/%02d' % (t.month, t.day, t.year % 100)
    change = lambda icon, value: {'__typename': 'DatumIcon', 'icon': icon, 'value': value, 'fontColor': None, 'iconColor': None, 'textStyle': None}
    row = lambda t, c, price: {'__typename': 'PriceHistoryRow', 'date': vdpprice_text((day(t), 'medium', None)), 'change': c,
                               'price': vdpprice_text((money(price), 'medium', None))}
    rows = [row(listed, change('tag', 'Listed'), L['price'] + drop)]
    if drop:
        rows.insert(0, row(listed + datetime.timedelta(days=10), change('arrow-down', '-' + money(drop)), L['price']))
    return {'__typename': 'PriceHistoryModule', 'header': change('chart-line', 'Price history'),
            'subHeader': vdpprice_text(*([(money(drop) + ' ', 'small_bold', None), ('below the first listed price', 'medium', None)] if drop
                                         else [('No price changes since it was listed', 'medium', None)])),
            'tableColumnLabels': [vdpprice_text((t, 'medium', None)) for t in ('Date', 'Change', 'Price')], 'table': rows,
            'disclaimer': vdpprice_text(('Prices as the seller listed them.', 'xsmall', 'neutral_70'))}


def vdpprice_details(L):
    return {'__typename': 'PriceDetailsModule', 'analyticsContext': analytics('vdp_module', module='PriceDetailsModule'),
            'dealGauge': vdpprice_gauge(L), 'priceHistory': vdpprice_history(L)}


def vdpprice_incentives(L):
    """A new car's incentives: a maker's cash-back card and a financing banner whose popover lists the APR offers by term."""
    badge = lambda value, icon: {'__typename': 'Badge', 'analyticsContext': None, 'explainer': None, 'icon': icon, 'value': value, 'variant': 'default'}
    button = lambda label: {'__typename': 'Button', '_is': ('HasClickInteractions',), 'displayLabel': label, 'prefixIcon': None, 'suffixIcon': None,
                            'enabled': True, 'onClickInteractions': [], 'variant': 'TEXT'}
    cash = 1000 if L['price'] < 30000 else 1500
    ends = vdpprice_text(('Ends 3/31/26', 'xsmall', 'neutral_70'))
    card = {'__typename': 'IncentiveCard', 'badge': badge('Cash back', 'cash'), 'header': vdpprice_text((money(cash) + ' customer cash', 'large_bold', None)),
            'subheader': 'From %s on a new %d %s' % (L['make'], L['year'], L['model']), 'expirationDate': ends,
            'incentiveCardPopoverTrigger': button('Details'),
            'incentiveCardPopover': {'label': 'Customer cash', 'disclaimerLabel': vdpprice_text(('Disclaimer', 'medium_bold', None)),
                                     'disclaimerBody': vdpprice_text(('Paid by the maker at purchase; not combined with special financing.', 'small', None))}}
    banner = {'__typename': 'IncentiveBanner', 'badge': badge('Special financing', 'percent'),
              'body': vdpprice_text(('APR from ', 'medium', None), ('1.9%', 'medium_bold', None), (' for qualified buyers', 'medium', None)),
              'incentiveBannerPopoverTrigger': button('Rates'),
              'incentiveBannerPopover': {'label': 'Financing offers', 'offerGroups': [
                  {'header': 'APR', 'bestRate': '1.9% for 36 months', 'subheader': 'Other terms', 'otherRates': ['2.9% for 60 months', '3.9% for 72 months'],
                   'helperText': vdpprice_text(('With approved credit', 'xsmall', None)), 'expirationDate': ends}]}}
    return {'__typename': 'IncentivesModule', 'analyticsContext': analytics('vdp_module', module='IncentivesModule'),
            'header': 'Incentives', 'incentiveCarousel': [card], 'incentiveBanner': banner}


def vdpprice_modules(L):
    return [vdpprice_details(L)] + ([vdpprice_incentives(L)] if L['stock'] == 'NEW' else [])


# ---------------------------------------------------------------- search results page (srpSearch, the Compose page)

def srp_text(t, style='medium'):
    return {'__typename': 'Text', '_is': ('Element',), 'textSnippets': [
        {'__typename': 'TextSnippet', '_is': ('HasClickInteractions',), 'text': t, 'fontColor': 'text', 'textStyle': style,
         'onClickInteractions': []}]}


def srp_stack(items):
    return {'__typename': 'Stack', 'alignItems': 'START', 'customGap': None, 'direction': 'VERTICAL', 'gap': 'SM',
            'justifyContent': 'START', 'wrap': False, 'items': items}


def srp_card(L, ctx, saved):
    title = '%d %s %s %s' % (L['year'], L['make'], L['model'], L['trim'])
    photos = [{'__typename': 'MediaElement', '_is': ('HasClickInteractions',), 'altText': title, 'type': 'IMAGE', 'url': u,
               'darkModeUrl': None, 'analyticsContext': None, 'onClickInteractions': []} for u in photo_urls(L, ctx)[:3]]
    return {'__typename': 'SrpListingGridCard', '_is': ('HasViewInteractions',), 'listingId': L['id'],
            'analytics': analytics('srp_listing', listing=L['id']), 'savedListingAnalyticsContext': analytics('srp_save', listing=L['id']),
            'body': srp_stack([srp_text(title, 'medium_bold'), srp_text(money(L['price']))]),
            'footer': srp_stack([srp_text('{:,} mi.'.format(L['mileage']))]),
            'gallery': {'__typename': 'TruncatedGallery', 'images': photos}, 'isSaved': L['id'] in saved,
            'attributionType': None, 'sponsoredType': 'STANDARD', 'onViewInteractions': []}


def srp_search(a, ctx):
    u = ctx.get('user')
    f = from_selected(a.get('selectedSearchFilters'))
    f.update(page=a.get('page') or 1, pageSize=a.get('pageSize') or 20, sort=a.get('sort'))
    r = search(f, ctx)
    saved = {x[0] for x in STATE['saved'].get(u['id'], [])} if u else set()
    selected = to_selected(f)
    sort = a.get('sort') or 'BEST_MATCH_DESC'
    return {'appliedFilters': [{'__typename': 'AppliedFilter', 'name': s['filter'], 'value': v, 'displayLabel': v}
                               for s in selected for v in (s['values'] or [s['value'] or s['zipCode']])],
            'adTargetingParameters': [{'key': 'page', 'value': str(r['page'])}],
            'analytics': analytics('srp', total=r['total']),
            'title': {'__typename': 'TextDisplay', 'navigationLinks': [], 'text': '{:,} matches'.format(r['total']), 'textStyle': 'large_bold'},
            'metadata': {'page': r['page'], 'pageSize': r['size'], 'totalPages': r['pages'], 'totalListings': r['total'],
                         'selectedSearchFilters': selected},
            'results': [srp_card(L, ctx, saved) for L in r['items']],
            'sortSelector': {'buttonTitle': 'Sort', 'options': [{'name': n, 'value': v, 'isSelected': v == sort} for n, v in (
                ('Best match', 'BEST_MATCH_DESC'), ('Lowest price', 'LIST_PRICE_ASC'), ('Lowest mileage', 'MILEAGE_ASC'))]},
            'savedSearchIdentifier': None, 'savedSearchAnalyticsContext': analytics('srp_save_search'),
            'searchInstanceId': a.get('searchInstanceId') or str(uuid.uuid4()), 'suggestedFilters': None}


_root_before_srp = root


def root(ctx):
    fields = _root_before_srp(ctx)
    fields['srpSearch'] = lambda a: srp_search(a, ctx)
    return fields


# ---------------------------------------------------------------- offers: the listing's make-an-offer form

def offer_form(L, ctx, values=None, errors=None):
    """The make-an-offer form of a listing; a refused offer gets it back with what was sent and an error per field."""
    values, errors = values or {}, errors or {}
    entry = lambda kind, key, heading, required, value: {
        '__typename': kind, '_is': ('Element', 'Entry'), 'key': key, 'heading': heading, 'hint': heading, 'required': required,
        'minLength': 0, 'maxLength': 500, 'visible': True, 'readonly': False, 'error': errors.get(key), 'value': values.get(key, value)}
    elements = [text('Asking price: %s' % money(L['price'])),
                entry('NumericEntry', 'offer_amount', 'Your offer', True, None),
                entry('TextEntry', 'email', 'Email', True, (ctx.get('user') or {}).get('email')),
                entry('TextEntry', 'comments', 'Message', False, None),
                {'__typename': 'ServerInput', '_is': ('Element',), 'key': 'listingId', 'value': L['id']}, button('SubmitButton', 'Send offer')]
    elements[-1]['actionElement']['_is'] = ('ActionElement',)
    return dict(form('Make an offer on the %d %s %s' % (L['year'], L['make'], L['model']), elements), moduleName='makeOfferLeadForm',
                analyticsContext=analytics('make_offer', listing=L['id']))


def submit_offer_form(a, ctx):
    values = {e.get('key'): e.get('value') for e in a.get('inputElements') or []}
    L = find_listing(values.get('listingId'))
    amount = int(re.sub(r'\D', '', values.get('offer_amount') or '') or 0)
    errors = {} if amount > 0 else {'offer_amount': 'Enter your offer'}
    if not EMAIL.match(values.get('email') or ''):
        errors['email'] = 'Enter valid email address'
    if errors:
        return offer_form(L, ctx, values, errors)
    u = ctx.get('user') or make_user(values['email'])
    seller = DEALERS[L['dealer']]['name'] if L.get('dealer') else L['sellerName'][0]
    comments = (values.get('comments') or '').strip()
    STATE.setdefault('offers', []).append({'id': str(uuid.uuid4()), 'listingId': L['id'], 'user': u['id'], 'email': values['email'],
                                           'amount': amount, 'comments': comments or None, 'submittedAt': now()})
    thread = next((t for t in STATE['threads'].values() if t['user'] == u['id'] and t['listingId'] == L['id']), None)
    if not thread:
        thread = {'id': str(uuid.uuid4()), 'user': u['id'], 'listingId': L['id'], 'recipientId': L.get('dealer') or L['seller'],
                  'messages': [], 'blocked': False, 'read': True}
        STATE['threads'][thread['id']] = thread
    thread['messages'].append([u['id'], 'I would like to offer %s for this vehicle.%s' % (money(amount), comments and ' ' + comments), now()])
    thread['messages'].append(['system', 'Your offer was sent to %s.' % seller, now()])
    return prompt('Offer sent', 'Your offer of %s was sent to %s. Replies appear in your messages.' % (money(amount), seller),
                  'NavigateButton', 'Done', ctx, target='/messages?thread_id=' + thread['id'])


MUTATIONS.add('submitMakeOfferLeadForm')
_root_before_offers = root


def root(ctx):
    fields = _root_before_offers(ctx)
    fields['fetchMakeOfferLeadForm'] = lambda a: offer_form(find_listing(a.get('listingId')), ctx)
    fields['submitMakeOfferLeadForm'] = lambda a: submit_offer_form(a, ctx)
    return fields


# ---------------------------------------------------------------- message thread: the offer and start-sale forms (part more_)

def more_thread_form(a, ctx, values=None, errors=None):
    """The thread's form, computed from the thread and its listing: the buyer gets the make-offer form, the
    seller (the thread's recipient) the start-sale form; a refused one comes back with what was sent and its errors."""
    if not ctx.get('user'):
        return sign_in_prompt(ctx)
    u, values, errors = ctx['user'], values or {}, errors or {}
    t = find_thread(a.get('threadId'), u)
    L = find_listing(a.get('listingId') or t['listingId'])
    selling = u['id'] == t['recipientId']
    entry = lambda kind, key, heading, required: {
        '__typename': kind, '_is': ('Element', 'Entry'), 'key': key, 'heading': heading, 'hint': heading, 'required': required,
        'minLength': 0, 'maxLength': 500, 'visible': True, 'readonly': False, 'error': errors.get(key), 'value': values.get(key)}
    amount = ('sale_price', 'Sale price') if selling else ('offer_amount', 'Your offer')
    elements = [text('Asking price: %s' % money(L['price'])), entry('NumericEntry', amount[0], amount[1], True),
                entry('TextEntry', 'comments', 'Message', False),
                {'__typename': 'ServerInput', '_is': ('Element',), 'key': 'threadId', 'value': t['id']},
                {'__typename': 'ServerInput', '_is': ('Element',), 'key': 'listingId', 'value': L['id']},
                button('SubmitButton', 'Start sale' if selling else 'Send offer')]
    elements[-1]['actionElement']['_is'] = ('ActionElement',)
    seller = DEALERS[L['dealer']]['name'] if L.get('dealer') else L['sellerName'][0]
    header = {'headerAction': None, 'imageOverlayText': None, 'imageUrl': (photo_urls(L, ctx) or [''])[0], 'listingId': L['id'],
              'pricingInformation': money(L['price']), 'subTitle': seller, 'title': year_make_model(L)}
    return {'__typename': 'UserVehicleElementProperties', 'title': 'Start a sale' if selling else 'Make an offer', 'header': header,
            'moduleName': 'startSaleForm' if selling else 'makeOfferMessageForm', 'elements': elements,
            'analyticsContext': analytics('start_sale' if selling else 'make_offer_message', thread=t['id'])}


def more_submit_thread_form(a, ctx, selling):
    values = {e.get('key'): e.get('value') for e in a.get('inputElements') or []}
    if not ctx.get('user'):
        return sign_in_prompt(ctx)
    u, t = ctx['user'], find_thread(values.get('threadId'), ctx['user'])
    key = 'sale_price' if selling else 'offer_amount'
    amount = int(re.sub(r'\D', '', values.get(key) or '') or 0)
    if amount <= 0 or selling != (u['id'] == t['recipientId']):
        return more_thread_form(values, ctx, values, {key: 'Enter your price' if selling else 'Enter your offer'})
    comments = (values.get('comments') or '').strip()
    STATE.setdefault('more_thread_forms', []).append({'threadId': t['id'], 'user': u['id'], 'kind': key, 'amount': amount,
                                                      'comments': comments or None, 'submittedAt': now()})
    line = 'I would like to %s %s for this vehicle.' % ('sell it for' if selling else 'offer', money(amount))
    t['messages'].append([u['id'], line + (comments and ' ' + comments), now()])
    if selling:
        t['messages'].append(['system', 'A sale was started at %s.' % money(amount), now()])
        return prompt('Sale started', 'The buyer was asked to confirm the sale at %s.' % money(amount), 'NavigateButton', 'Done', ctx,
                      target='/messages?thread_id=' + t['id'])
    t['messages'].append(['system', 'Your offer was sent.', now()])
    return {'__typename': 'SubmitMakeOfferMessageFormSuccess', 'listingId': t['listingId'], 'threadId': t['id']}


MUTATIONS.update({'submitMakeOfferMessageForm', 'submitStartSaleForm'})
_root_before_more_thread_forms = root


def root(ctx):
    fields = _root_before_more_thread_forms(ctx)
    fields['fetchMakeOfferMessageForm'] = lambda a: more_thread_form(a.get('inputs') or {}, ctx)
    fields['fetchStartSaleForm'] = lambda a: more_thread_form(a, ctx)
    fields['submitMakeOfferMessageForm'] = lambda a: more_submit_thread_form(a, ctx, False)
    fields['submitStartSaleForm'] = lambda a: more_submit_thread_form(a, ctx, True)
    return fields


# ---------------------------------------------------------------- HTTP: GraphQL, OAuth, photos

QUERIES = {}  # sha256 -> document, for automatic persisted queries
EVENTS = [0]
EMAIL = re.compile(r'[^@\s]+@[^@\s]+\.[^@\s]+$')


def run_graphql(body, ctx):
    if isinstance(body, list):
        return [run_graphql(b, dict(ctx)) for b in body]
    doc, sha = body.get('query'), ((body.get('extensions') or {}).get('persistedQuery') or {}).get('sha256Hash')
    if doc and sha:
        QUERIES[sha] = doc
    doc = doc or QUERIES.get(sha)
    if not doc:
        return {'errors': [{'message': 'PersistedQueryNotFound', 'extensions': {'code': 'PERSISTED_QUERY_NOT_FOUND'}}]}
    try:
        ex = Executor(doc, body.get('variables'), body.get('operationName'))
        ctx['coordinates'] = ex.vars.get('coordinates')
        fields = {k: v for k, v in root(ctx).items() if (k in MUTATIONS) == (ex.kind == 'mutation')}
        unknown = [sel[2] for sel in ex.root_sels if sel[0] == 'field' and sel[2] not in fields]
        if unknown:
            raise GraphQLError('Cannot query field "%s" on type "Root%sType".' % (unknown[0], ex.kind.title()))
        with LOCK:
            out = {'data': ex.select(ex.root_sels, fields, {}, [])}
            if ex.kind == 'mutation':
                save_state()
    except GraphQLError as e:
        return {'errors': [{'message': str(e)}]}
    except Exception as e:  # a request the stand-in cannot read: reported like a server fault
        traceback.print_exc()
        return {'errors': [{'message': 'Internal server error: %r' % e}]}
    if ex.errors:
        out['errors'] = ex.errors
    return out


def password_hash(email, password):
    return hashlib.sha256(('%s:%s' % (email, password)).encode()).hexdigest()


def authorize(p):
    """Checks credentials (sign in), creates an account (sign up) or takes a social token, and
    hands out an authorization code bound to the PKCE challenge."""
    email, password = (p.get('email') or '').strip().lower(), p.get('password') or ''
    if p.get('token'):
        u = make_user('%s-%s@social.example' % (slug(p.get('token_type') or 'social'), hashlib.sha1(p['token'].encode()).hexdigest()[:12]))
    elif p.get('confirm_password') is not None or p.get('first_name') is not None:
        fields = {}
        if not EMAIL.match(email):
            fields['email'] = ['is invalid']
        elif (STATE['users'].get(email) or {}).get('password'):
            fields['email'] = ['has already been taken']
        if len(password) < 8:
            fields['password'] = ['is too short (minimum is 8 characters)']
        elif password != p.get('confirm_password'):
            fields['password'] = ["doesn't match confirmation"]
        for k in ('first_name', 'last_name'):
            if not p.get(k):
                fields[k] = ["can't be blank"]
        if fields:
            return 400, {'error': {'error_type': 'validation', 'fields': fields}}
        u = make_user(email, password=password_hash(email, password), firstName=p['first_name'], lastName=p['last_name'])
    else:
        u = STATE['users'].get(email)
        if not u or u['password'] != password_hash(email, password):
            return 400, {'error': {'error_type': 'authentication', 'message': 'The email or password is not correct.'}}
    code = secrets.token_urlsafe(16)
    STATE['codes'][code] = [u['email'], p.get('code_challenge'), p.get('code_challenge_method') or 'plain']
    return 200, {'code': code}


def token(p):
    grant = p.get('grant_type') or p.get('grantType')
    if grant == 'authorization_code':
        email, challenge, method = STATE['codes'].pop(p.get('code'), [None, None, None])
        verifier = p.get('code_verifier') or ''
        if method == 'S256':
            verifier = base64.urlsafe_b64encode(hashlib.sha256(verifier.encode()).digest()).rstrip(b'=').decode()
        if challenge and verifier != challenge:
            return 400, {'error': 'invalid_grant', 'error_description': 'code_verifier does not match'}
    elif grant == 'refresh_token':
        email = STATE['refresh'].pop(p.get('refresh_token'), None)
    else:
        return 400, {'error': 'unsupported_grant_type'}
    u = STATE['users'].get(email)
    if not u:
        return 400, {'error': 'invalid_grant'}
    refresh = secrets.token_urlsafe(24)
    STATE['refresh'][refresh] = email
    return 200, {'access_token': issue_token(u), 'token_type': 'Bearer', 'expires_in': TOKEN_LIFETIME, 'refresh_token': refresh,
                 'created_at': str(int(utc().timestamp())), 'scope': 'openid profile email'}


# ---------------------------------------------------------------- auth-debug: access tokens expire

TOKEN_LIFETIME = 3600  # seconds, the token reply's expires_in


def auth_debug_now():
    return datetime.datetime.now(datetime.timezone.utc).timestamp()


def auth_debug_expiry():
    """When each access token stops counting (seconds since the epoch)."""
    return STATE.setdefault('expiry', {})


def auth_debug_live(token):
    """An access token counts until its lifetime ends; one issued before expiry was kept never ends."""
    return auth_debug_expiry().get(token, float('inf')) > auth_debug_now()


def auth_debug_expire(p):
    """Ends an access token's lifetime now, as the passing of expires_in would; its refresh token stays."""
    t = p.get('token') or ''
    auth_debug_expiry()[t] = auth_debug_now()
    return 200, {'expired': t in STATE['tokens']}


SIGN_IN_PAGE = '''<!doctype html><html><body><h1>Sign in</h1><p>%s</p><form method="get" action="/oauth/authorize">
%s<p><input name="email" placeholder="Email"></p><p><input name="password" type="password" placeholder="Password"></p>
<p><button>Sign in</button></p></form></body></html>'''


def png(w, h, rgb):
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


# ---------------------------------------------------------------- REST for the Volley (G2) screens
# The dealer search: the make list it offers (mvis drop-down data) and the CSSProxy customer search,
# both computed from listings.json (a dealer sells a make when one of its listings has it).

def g2_make_ids():
    return {mk: i + 1 for i, mk in enumerate(sorted({L['make'] for L in listings()}))}


def g2_drop_down_data(q):
    mks, ids = g2_make_ids(), cc_model_ids()
    years = sorted({L['year'] for L in listings()})
    return 200, {'mk': [{'nm': mk, 'id': i, 'prdctId': str(i),
                         'md': [{'nm': md, 'id': ids[mk, md], 'prdctId': str(ids[mk, md])}
                                for md in sorted({L['model'] for L in listings() if L['make'] == mk})]}
                        for mk, i in mks.items()],
                 'yr': {str(y): {'id': y} for y in years}}


def g2_dealer_party(d, dist):
    city, state = ZIPS[d['zip']][0], ZIPS[d['zip']][1]
    ext = [{'key': 'overallRating', 'value': str(d['rating'])}, {'key': 'totalReviewCount', 'value': str(d['reviews'])}]
    if dist is not None:
        ext.insert(0, {'key': 'distance', 'value': str(dist)})
    return {'ext': ext, 'dealer': {'customerId': d['id'][1:]}, 'baseParty': {
        'partyIdentifier': d['id'][1:], 'partyName': {'orgName': d['name']},
        'streetAddress': {'addressLine1': d['street'], 'cityName': city,
                          'stateProvinceCode': {'typeCode': state}, 'postalCode': {'postalCode': d['zip']}},
        'geoLocation': {'addressLatitude': ZIPS[d['zip']][2], 'addressLongitude': ZIPS[d['zip']][3]},
        'contactPhones': [{'number': d['phone'], 'contactMethodRank': 1}]}}


def g2_dealer_search(p):
    r = p.get('CustomerSearchRequest') or {}
    z = r.get('zip')
    if z not in ZIPS:
        return 400, {'error': 'No results for zip %s' % z}
    here, radius = tuple(ZIPS[z][2:4]), float(r.get('radius') or 0)
    names = {i: mk for mk, i in g2_make_ids().items()}
    makes = {names.get(int(m)) for m in r.get('makes') or []}
    words = (r.get('keyword') or '').lower().split()
    found = []
    for d in DATA['dealers']:
        dist = miles(here, tuple(ZIPS[d['zip']][2:4]))
        sold = {L['make'] for L in listings() if L['dealer'] == d['id']}
        if (radius and dist > radius) or (makes and not makes & sold) or any(w not in d['name'].lower() for w in words):
            continue
        found.append((dist, d['name'], d))
    found.sort(key=lambda x: x[:2])
    start, size = int(r.get('resultSetStart') or 0), int(r.get('resultSetSize') or 50)
    page = [g2_dealer_party(d, dist) for dist, _, d in found[start:start + size]]
    return 200, {'CustomerResponse': {'searchid': r.get('searchId') or uuid.uuid4().hex, 'uid': r.get('uId'),
                                      'parties': {'partyList': page, 'resultSetSize': len(found),
                                                  'returnCode': {'code': '0', 'message': 'OK'}}}}


G2_REST = {('GET', '/mvis/2.0/rest/dropDownData'): g2_drop_down_data,
           ('POST', '/CSSProxy/1.0/rest/customer/search'): g2_dealer_search}

# ---------------------------------------------------------------- REST for the lifestyle quiz (G2 car chemistry)
# Computed from listings.json: the quiz's categories are the body styles, each with "most popular" and the
# features its listings have as sub-categories; most-popular is the most listed make/models of the category near
# the ZIP; the sample cars are an ISS-Proxy inventory search (near zc, or a dealer's (customerId) inventory for the
# thank-you page, by mkId/mdId); likes, dislikes and quiz answers are kept per
# device (pdid). Paths carry the pdid and the search repeats parameters, so these take the path and full query.

CC_STATE = {'preferences': {}, 'history': {}}


def cc_listing_ids():
    """The G2 listing numbers: 1000 plus the listing's place in listings() (submitted listings only ever join its end)."""
    return {L['id']: 1000 + i for i, L in enumerate(listings())}


def cc_model_ids():
    mks = g2_make_ids()
    return {(mk, md): i * 100 + j + 1 for mk, i in mks.items()
            for j, md in enumerate(sorted({L['model'] for L in listings() if L['make'] == mk}))}


def cc_quiz(path, q, p):
    cats = []
    for b, body in enumerate(CC_BODIES):
        feats = sorted({i for L in listings() if L.get('body') == body for i in L.get('feat', ())})
        subs = [{'dispNm': 'Most popular', 'mobileDispNm': 'Most popular', 'code': 'MOSTPOPULAR',
                 'dscrp': 'The %s models listed most near you' % body, 'queryData': []}]
        subs += [{'dispNm': FEATURES[i][1], 'mobileDispNm': FEATURES[i][1], 'code': slug(FEATURES[i][1]).upper(),
                  'dscrp': FEATURES[i][0].capitalize(), 'queryData': [{'queryType': 'feature', 'value': i + 1, 'issKey': 'ftrId'}]}
                 for i in feats]
        cats.append({'dispNm': body, 'mobileDispNm': body, 'code': slug(body).upper(), 'groupName': 'Body style',
                     'dscrp': '%d listed' % sum(L.get('body') == body for L in listings()),
                     'queryData': [{'queryType': 'bodyStyle', 'value': b + 1, 'issKey': 'bsId'}], 'subCategories': subs})
    return 200, {'type': 'lifestyle', 'version': '1', 'categoryGrps': [{'name': 'Body style', 'categories': cats}]}


def cc_near(L, z, radius):
    d = miles(tuple(ZIPS[z][2:4]), location(L)) if z in ZIPS else None
    return d is not None and d <= radius


def cc_in_budget(L, q):
    lo, hi = int((q.get('prMn') or q.get('priceMin') or ['0'])[0]), int((q.get('prMx') or q.get('priceMax') or ['0'])[0])
    return L['price'] >= lo and (not hi or L['price'] <= hi)


def cc_stock(L, code):
    return not code or code == 'Both' or (code == 'N') == (L['stock'] == 'NEW')


def cc_most_popular(path, q, p):
    z = (q.get('zipCode') or [''])[0]
    if z not in ZIPS:
        return 400, {'error': 'No results for zipCode %s' % z}
    body = next((b for b in CC_BODIES if slug(b).upper() == (q.get('category') or [''])[0]), None)
    found = [L for L in listings() if L.get('body') == body and cc_near(L, z, 50) and cc_in_budget(L, q)
             and cc_stock(L, (q.get('stockType') or [''])[0])]
    ids, mks = cc_model_ids(), g2_make_ids()
    count = {}
    for L in found:
        count[L['make'], L['model']] = count.get((L['make'], L['model']), 0) + 1
    top = sorted(count, key=lambda k: (-count[k], k))[:3]
    return 200, {'carouselAttribs': [{'vehicleMakeId': mks[mk], 'vehicleModelId': ids[mk, md], 'vehicleMakeName': mk,
                                      'vehicleModelName': md, 'sortingOrder': n + 1, 'image': None}
                                     for n, (mk, md) in enumerate(top)]}


def cc_vehicle(L, lid, ids, mks, host):
    d = DEALERS.get(L.get('dealer')) or {}
    return {'paID': str(lid), 'vin': L['vin'], 'new': str(L['stock'] == 'NEW').lower(), 'cpo': str(L['stock'] == 'CPO').lower(),
            'make': {'id': str(mks[L['make']]), 'name': L['make']}, 'model': {'id': str(ids[L['make'], L['model']]), 'name': L['model']},
            'year': {'ID': str(L['year']), 'value': str(L['year'])}, 'trim': L['trim'], 'price': str(L['price']),
            'mileage': str(L['mileage']), 'bodyStyle': L.get('body'), 'exteriorColor': L['ext'],
            'largePhotos': {'photoUrls': ['http://%s/img/%s/%d.png' % (host, L['id'], i) for i in range(L.get('photos', 0))]},
            'seller': {'customerID': d.get('id', '')[1:], 'odsCustomerId': d.get('id', '')[1:], 'name': d.get('name')}}


def cc_search(path, q, p, host='127.0.0.1'):
    z, dealer = (q.get('zc') or [''])[0], (q.get('customerId') or [''])[0]
    if z not in ZIPS and not dealer:
        return 400, {'error': 'No results for zip %s' % z}
    ids, mks, lids = cc_model_ids(), g2_make_ids(), cc_listing_ids()
    bodies = {CC_BODIES[int(v) - 1] for v in q.get('bsId', [])}
    feats = {int(v) - 1 for v in q.get('ftrId', [])}
    models, makes = {int(v) for v in q.get('vehicleModelId', []) + q.get('mdId', [])}, {int(v) for v in q.get('mkId', [])}
    found = [L for L in listings() if (dealer and not z or cc_near(L, z, float((q.get('rd') or ['50'])[0]))) and cc_in_budget(L, q)
             and cc_stock(L, (q.get('stkTyp') or [''])[0]) and (not bodies or L.get('body') in bodies)
             and feats <= set(L.get('feat', ())) and (not models or ids[L['make'], L['model']] in models)
             and (not dealer or L.get('dealer') == 'd' + dealer) and (not makes or mks[L['make']] in makes)]
    found.sort(key=lambda L: L['listed'], reverse=True)
    page = found[:int((q.get('rpp') or ['50'])[0])]
    return 200, {'vehicleCount': str(len(found)), 'searchId': uuid.uuid4().hex,
                 'items': {'vehicle': [cc_vehicle(L, lids[L['id']], ids, mks, host) for L in page]}}


def cc_preference(path, q, p):
    pdid = path.rsplit('/', 1)[1]
    names = {v: k for k, v in cc_listing_ids().items()}
    prefs = CC_STATE['preferences'].setdefault(pdid, {})
    for pref in p.get('preferences') or []:
        if pref.get('id') not in names or pref.get('status') not in ('like', 'dislike'):
            return 400, {'error': 'Unknown listing %s' % pref.get('id')}
        prefs[names[pref['id']]] = pref['status']
    return 200, {'pdid': pdid, 'likes': sum(v == 'like' for v in prefs.values()), 'dislikes': sum(v == 'dislike' for v in prefs.values())}


def cc_history(path, q, p):
    pdid = path.rsplit('/', 1)[1]
    CC_STATE['history'].setdefault(pdid, []).append(p.get('search'))
    return 200, {'pdid': pdid, 'searches': len(CC_STATE['history'][pdid])}


CC_REST = [('GET', r'/classifications-service/1\.0/lifestyle/quiz/?', cc_quiz),
           ('GET', r'/lifestyle-srp-composite-service/1\.0/most-popular', cc_most_popular),
           ('GET', r'/ISSProxy/1\.0/rest/inventory/listings/search', cc_search),
           ('POST', r'/lifestyle-srp-composite-service/1\.0/preferences/[\w-]+', cc_preference),
           ('POST', r'/lifestyle-srp-composite-service/1\.0/search-history/[\w-]+', cc_history)]


def cc_rest(method, path, query, body, host):
    for m, pattern, handler in CC_REST:
        if m == method and re.fullmatch(pattern, path):
            return handler(path, parse_qs(query), body, host) if handler in (cc_search, g2life_return_user, g2life_best_matches, g2_vdp_recommendations) else handler(path, parse_qs(query), body)


# ---------------------------------------------------------------- REST for the lifestyle return user (G2 car chemistry)
# lifestyle-srp-composite-service/1.0/return-user/{pdid}: a device whose quiz answers the search-history route above
# keeps is a return user. Its last answers give the lifestyle (body style, features, ZIP, budget, stock type), one
# carousel of the most listed make/models of the body style near the ZIP and one for each feature it picked, and its
# latest matches: those listings, newest first, up to resultCount.

def g2life_return_user(path, q, p, host='127.0.0.1'):
    pdid = path.rsplit('/', 1)[1]
    search = next((h for h in reversed(CC_STATE['history'].get(pdid, [])) if h), None)
    cat = (search or {}).get('category') or {}
    body = next((b for b in CC_BODIES if slug(b).upper() == cat.get('categoryCode')), None)
    if body is None:
        return 200, {'isReturnUser': False, 'listings': [], 'carousels': None, 'lifestyle': None}
    z, prices, stock = search.get('zipCode'), search.get('priceRanges') or {}, search.get('stockType')
    budget = {'prMn': [str(prices.get('priceMin') or 0)], 'prMx': [str(prices.get('priceMax') or 0)]}
    feats = [i for i in range(len(FEATURES)) if slug(FEATURES[i][1]).upper() in (cat.get('subCategories') or [])]
    found = sorted((L for L in listings() if L.get('body') == body and cc_near(L, z, 50) and cc_in_budget(L, budget)
                    and cc_stock(L, stock)), key=lambda L: L['listed'], reverse=True)
    ids, mks, lids = cc_model_ids(), g2_make_ids(), cc_listing_ids()
    carousels = []
    for title, feat in [('Most popular', None)] + [(FEATURES[i][1], i) for i in feats]:
        count = {}
        for L in found:
            if feat is None or feat in L.get('feat', ()):
                count[L['make'], L['model']] = count.get((L['make'], L['model']), 0) + 1
        top = sorted(count, key=lambda k: (-count[k], k))
        carousels.append({'carouselDescription': '%s %s' % (title, body), 'isPopular': feat is None,
                          'queryData': [] if feat is None else [{'queryType': 'feature', 'value': feat + 1, 'issKey': 'ftrId'}],
                          'carouselAttribs': [{'vehicleMakeId': mks[mk], 'vehicleModelId': ids[mk, md], 'vehicleMakeName': mk,
                                               'vehicleModelName': md, 'sortingOrder': n + 1, 'image': None}
                                              for n, (mk, md) in enumerate(top)]})
    return 200, {'isReturnUser': True,
                 'lifestyle': {'zipCode': z, 'priceMin': prices.get('priceMin'), 'priceMax': prices.get('priceMax'),
                               'categoryGroupName': body, 'categoryName': body, 'stockType': stock,
                               'subCategories': [FEATURES[i][1] for i in feats]},
                 'carousels': {'category': cat.get('categoryCode'), 'stockType': stock, 'mobileDisplayName': body,
                               'priceMin': prices.get('priceMin'), 'priceMax': prices.get('priceMax'),
                               'queryData': [{'queryType': 'bodyStyle', 'value': CC_BODIES.index(body) + 1, 'issKey': 'bsId'}],
                               'carousels': carousels},
                 'listings': [cc_vehicle(L, lids[L['id']], ids, mks, host) for L in found[:int((q.get('resultCount') or ['33'])[0])]]}


CC_REST.append(('GET', r'/lifestyle-srp-composite-service/1\.0/return-user/[\w-]+', g2life_return_user))


# lifestyle-srp-composite-service/1.0/lifestyle-srp-listings/{pdid} (VolleyBestMatchesAPI): the device's best matches.
# Its latest quiz answers (search-history route) give the body style, features and stock type, the request the ZIP
# and budget: the listings within 50 miles that fit them, less those the device disliked. The listing recommendations
# put the ones it liked first, then those of a make/model it liked, newest listed next; the query recommendations are
# the same listings newest first. Up to resultCount each.

def g2life_best_matches(path, q, p, host='127.0.0.1'):
    pdid = path.rsplit('/', 1)[1]
    z = (q.get('zipCode') or [''])[0]
    if z not in ZIPS:
        return 400, {'error': 'No results for zipCode %s' % z}
    search = next((h for h in reversed(CC_STATE['history'].get(pdid, [])) if h), None) or {}
    cat, prefs = search.get('category') or {}, CC_STATE['preferences'].get(pdid, {})
    body = next((b for b in CC_BODIES if slug(b).upper() == cat.get('categoryCode')), None)
    feats = {i for i in range(len(FEATURES)) if slug(FEATURES[i][1]).upper() in (cat.get('subCategories') or [])}
    found = sorted((L for L in listings() if L.get('body') == body and feats <= set(L.get('feat', ())) and cc_near(L, z, 50)
                    and cc_in_budget(L, q) and cc_stock(L, search.get('stockType')) and prefs.get(L['id']) != 'dislike'),
                   key=lambda L: L['listed'], reverse=True)
    liked = {(L['make'], L['model']) for L in listings() if prefs.get(L['id']) == 'like'}
    ranked = sorted(found, key=lambda L: (prefs.get(L['id']) != 'like', (L['make'], L['model']) not in liked))
    ids, mks, lids, n = cc_model_ids(), g2_make_ids(), cc_listing_ids(), int((q.get('resultCount') or ['33'])[0])
    return 200, {'resultNewerThanQuiz': False,
                 'listingRecommendations': [cc_vehicle(L, lids[L['id']], ids, mks, host) for L in ranked[:n]],
                 'queryRecommendations': [cc_vehicle(L, lids[L['id']], ids, mks, host) for L in found[:n]]}


CC_REST.append(('GET', r'/lifestyle-srp-composite-service/1\.0/lifestyle-srp-listings/[\w-]+', g2life_best_matches))


# lifestyle-srp-composite-service/1.0/vdp-recommendations/{pdid} (VolleyRelatedVehiclesAPI, the check-availability
# thank-you page): the listings within 50 miles of zipCode, less those the device disliked, newest listed first, up to
# resultCount, as a bare array of vehicles.

def g2_vdp_recommendations(path, q, p, host='127.0.0.1'):
    z, prefs = (q.get('zipCode') or [''])[0], CC_STATE['preferences'].get(path.rsplit('/', 1)[1], {})
    if z not in ZIPS:
        return 400, {'error': 'No results for zipCode %s' % z}
    found = sorted((L for L in listings() if cc_near(L, z, 50) and prefs.get(L['id']) != 'dislike'),
                   key=lambda L: L['listed'], reverse=True)
    ids, mks, lids = cc_model_ids(), g2_make_ids(), cc_listing_ids()
    return 200, [cc_vehicle(L, lids[L['id']], ids, mks, host) for L in found[:int((q.get('resultCount') or ['10'])[0])]]


CC_REST.append(('GET', r'/lifestyle-srp-composite-service/1\.0/vdp-recommendations/[\w-]+', g2_vdp_recommendations))


# ---------------------------------------------------------------- REST for the G2 search results (VehicleSRPActivity)
# ListingSearch/1.0/rest/search computed from listings.json: make (mkId) and model (mdId) ids as the drop-down data
# numbers them, dealer (dlId: dN is dealer N), stock type (stkTyp: N new, U used and certified), ZIP (zc) and radius
# (rd; 99999 and over is any distance: a dealer's inventory asks 100000), price (prMn/prMx), newest listed first,
# paged by rn (start) and rpp.

def srp_vehicle(L, lid, ids, mks):
    d = DEALERS.get(L.get('dealer')) or {}
    return {'@paID': str(lid), '@new': str(L['stock'] == 'NEW').lower(), '@cpo': str(L['stock'] == 'CPO').lower(),
            'vin': L['vin'], 'make': {'@ID': str(mks[L['make']]), 'name': L['make']},
            'model': {'@ID': str(ids[L['make'], L['model']]), 'name': L['model']},
            'year': {'@ID': str(L['year']), '#text': str(L['year'])}, 'trim': L['trim'], 'price': str(L['price']),
            'mileage': str(L['mileage']), 'bodyStyle': L.get('body'), 'exteriorColor': L['ext'],
            'seller': {'@customerID': d.get('id', '')[1:], 'name': d.get('name'), 'sellerType': 'dealer',
                       'primaryPhone': {'number': d.get('phone')}}}


def g2_listing_search(q):
    q = {k: v if isinstance(v, list) else [v] for k, v in q.items()}  # the G2 GET route passes one value a key
    z = (q.get('zc') or [''])[0]
    if z and z not in ZIPS:
        return 400, {'error': 'No results for zip %s' % z}
    ids, mks, lids = cc_model_ids(), g2_make_ids(), cc_listing_ids()
    makes, models = {int(v) for v in q.get('mkId', [])}, {int(v) for v in q.get('mdId', [])}
    radius = float((q.get('rd') or ['30'])[0])
    dealers = {'d' + v for v in q.get('dlId', [])}
    found = [L for L in listings() if (not z or radius >= 99999 or cc_near(L, z, radius)) and cc_in_budget(L, q)
             and (not makes or mks[L['make']] in makes) and (not models or ids[L['make'], L['model']] in models)
             and (not dealers or L.get('dealer') in dealers) and cc_stock(L, (q.get('stkTyp') or [''])[0])]
    found, refinements, breadcrumbs = g2_refine(found, q)
    found.sort(key=lambda L: L['listed'], reverse=True)
    start, size = int((q.get('rn') or ['0'])[0]), int((q.get('rpp') or ['50'])[0])
    page = [srp_vehicle(L, lids[L['id']], ids, mks) for L in found[start:start + size]]
    return 200, {'listings': {'success': 'true', 'response': {'queryResults': {
        'vehicleCount': str(len(found)), 'searchId': uuid.uuid4().hex, 'items': {'vehicle': page},
        'refinements': {'category': refinements}, 'breadcrumbs': {'category': breadcrumbs}}}}}


CC_REST.append(('GET', r'/ListingSearch/1\.0/rest/search', lambda path, q, p: g2_listing_search(q)))  # a REST-block route: every value of a repeated key

# Its refinements (the home's advanced search and the results' filter): a listing's values in each category (value,
# label); a search keeps the listings with a picked value in every category picked, and answers the categories with
# the counts of the listings kept and a breadcrumb category for each category picked. Mileage, dealer rating and listing
# date are thresholds: a listing has each threshold it meets. Body style numbers are the lifestyle quiz's (bsId).
G2_REFINE = (('bsId', 'Body Style'), ('yrId', 'Year'), ('mlgId', 'Mileage'), ('clrId', 'Exterior Color'), ('trId', 'Trim'),
             ('drvTrnId', 'Drivetrain'), ('vehHistFeatureId', 'Vehicle History'), ('carsPriceBadgeV1Id', 'Deal Rating'),
             ('normFeatureId', 'Features'), ('intClrId', 'Interior Color'), ('transTypeId', 'Transmission'),
             ('cylCntId', 'Cylinders'), ('fuelTypeId', 'Fuel'), ('drCntId', 'Door Count'), ('dlrRvwId', 'Dealer Rating'),
             ('ldId', 'Listing Date'), ('enhancedSpecialOffersId', 'Special Offers'))
G2_THRESHOLDS = ('mlgId', 'dlrRvwId', 'ldId')


def g2_refinement_values(L):
    one = lambda x, label=None: {slug(x): label or x} if x else {}
    b, cyl, rating = badge(L), cylinders(L), (DEALERS.get(L.get('dealer')) or {}).get('rating', 0)
    age, doors = (utc() - datetime.datetime.fromisoformat(L['listed'])).days, '2' if L.get('body') == 'Coupe' else '4'
    return {'bsId': {str(CC_BODIES.index(L['body']) + 1): L['body']} if L.get('body') in CC_BODIES else {},
            'yrId': one(str(L['year'])), 'clrId': one(L.get('ext')), 'trId': one(L.get('trim')),
            'mlgId': {str(m): 'Under {:,} miles'.format(m) for m in (10000, 30000, 50000, 75000, 100000, 150000) if L['mileage'] < m},
            'drvTrnId': one(L.get('drive'), RESEARCH_DRIVES.get(L.get('drive'))),
            'vehHistFeatureId': dict(one(L.get('oneOwner') and 'One owner'), **one(L.get('noAccidents') and 'No accidents')),
            'carsPriceBadgeV1Id': one(b, b and b.capitalize() + ' deal'),
            'normFeatureId': {str(i + 1): FEATURES[i][1] for i in L.get('feat', ())},
            'intClrId': one(L.get('int')), 'transTypeId': one(L.get('trans')), 'fuelTypeId': one(L.get('fuel')),
            'cylCntId': one(cyl and str(cyl), '%s cylinders' % cyl), 'drCntId': one(doors, doors + ' doors'),
            'dlrRvwId': {str(r): '%d stars and up' % r for r in (3, 4) if rating >= r},
            'ldId': {str(n): 'Listed in the last %d days' % n for n in (7, 30, 90, 365) if age <= n},
            'enhancedSpecialOffersId': one(L.get('priceDrop') and 'Price drop')}


def g2_refine(found, q):
    table = [(L, g2_refinement_values(L)) for L in found]
    picked = {k: set(q[k]) for k, _ in G2_REFINE if q.get(k)}
    kept = [(L, vals) for L, vals in table if all(vals[k].keys() & v for k, v in picked.items())]
    natural = lambda label: [int(t) if t.isdigit() else t for t in re.split(r'(\d+)', label.replace(',', ''))]
    refinements, breadcrumbs = [], []
    for k, name in G2_REFINE:
        labels, counts = {v: t for _, vals in table for v, t in vals[k].items()}, {}
        for _, vals in kept:
            for v in vals[k]:
                counts[v] = counts.get(v, 0) + 1
        if counts:
            refinements.append({'@allowmultiple': k not in G2_THRESHOLDS, 'name': k, 'displayname': name, 'value': '',
                                'refinement': [{'displayname': labels[v], 'value': v, 'count': str(counts[v])}
                                               for v in sorted(counts, key=lambda v: natural(labels[v]))]})
        if k in picked:
            breadcrumbs.append({'name': k, 'displayname': name, 'value': '',
                                'breadcrumb': [{'displayname': labels.get(v, v), 'value': v} for v in sorted(picked[k])]})
    return [L for L, _ in kept], refinements, breadcrumbs


# The vehicle details page (VDPActivity): the VDPMashup listing detail, by listing number or VIN, and the lead
# the page's form posts to the lead qualification service. The G2 code keys listings by number: each listing's
# number is the one every G2 route hands out (cc_listing_ids), its make and model ids the drop-down data's (cc_model_ids).

def g2_pa_id(L):
    return str(cc_listing_ids()[L['id']])


def g2_vdp_vehicle(L, d, ctx):
    city, state, lat, lon = ZIPS[d['zip']]
    b = badge(L)
    return {'paID': g2_pa_id(L), 'new': str(L['stock'] == 'NEW').lower(), 'cpo': str(L['stock'] == 'CPO').lower(),
            'make': {'id': str(g2_make_ids()[L['make']]), 'name': L['make']}, 'model': {'id': str(cc_model_ids()[L['make'], L['model']]), 'name': L['model']},
            'trim': L['trim'], 'year': {'ID': str(L['year']), 'name': str(L['year'])}, 'price': str(L['price']),
            'priceMsrp': str(int(L['price'] * 1.04)) if L['stock'] == 'NEW' else None, 'mileage': str(L['mileage']),
            'exteriorColor': L['ext'], 'interiorColor': L['int'], 'bodyStyle': L['body'], 'vin': L['vin'],
            'stockNumber': 'S' + L['id'][:6].upper(), 'fuelType': L['fuel'], 'engine': L['engine'],
            'transmission': L['trans'], 'drivetrain': L['drive'], 'carsPriceBadgeV1': b and b + '_DEAL',
            'trimId': str(g2st_trim_ids()[L['make'], L['model'], str(L['year']), L['trim']]),
            'listingDate': L['listed'], 'photos': {'fileName': photo_urls(L, ctx)},
            'normFeatureValuesDscrp': [FEATURES[i][1] for i in L['feat']], 'onlineShopperSlug': d.get('onlineShopperSlug'),
            'standardFeatures': ', '.join(FEATURES[i][1] for i in L['feat']),
            'seller': {'customerID': d['id'][1:], 'odsCustomerId': d['id'][1:], 'name': d['name'], 'sellerType': 'Dealer',
                       'sellerAboutLabel': 'Dealer', 'leadEnabled': True, 'primaryPhone': {'number': d['phone']},
                       'address': {'street1': d['street'], 'city': city, 'state': state, 'zipcode': d['zip'],
                                   'lat': lat, 'long': lon}}}


def g2_vdp(kind, key, q, ctx):
    L = next((x for x in listings() if (g2_pa_id(x) if kind == 'listings' else x['vin']) == key and x.get('dealer')), None)
    if not L:
        return 404, {'error': 'No listing %s' % key}
    d = DEALERS[L['dealer']]
    return 200, {'listing': {'success': True, 'data': g2_vdp_vehicle(L, d, ctx)},
                 'dealer': {'success': True, 'data': g2_dealer_party(d, None)},
                 'dealerInspire': {'status': bool(d.get('chat')), 'data': d.get('chat') and {'locationId': d['chat']}}}


def g2_inventory_lead(p):
    L = next((x for x in listings() if g2_pa_id(x) == str(p.get('caId'))), None)
    if not L or not EMAIL.match(p.get('email') or ''):
        return 400, {'error': 'A lead needs a listing and a valid email'}
    record = {'id': str(uuid.uuid4()), 'leadId': len(STATE['leads']) + 1, 'user': None, 'email': p['email'], 'phone': p.get('phone'),
              'comments': p.get('comments'), 'dealerId': L['dealer'], 'listingId': L['id'], 'submittedAt': now(),
              'firstName': p.get('firstName'), 'lastName': p.get('lastName'), 'zipCode': p.get('zipCode')}
    STATE['leads'].append(record)
    return 200, {'leadId': record['leadId']}


G2_REST[('POST', '/lead-qualification-service/1.0/inventoryLead')] = g2_inventory_lead


# The compare page (CompareActivity): GhostCompareService/1.0/rest/compareview/all?listingIds=N,N,... gives the dealer
# listings of those numbers, in that order, as the compare mashup's listing details (ISS fields, all text). The
# stand-in serves no ads: the ghost-ad section carries an error.

def g2_compare_vehicle(L, ctx):
    d = DEALERS[L['dealer']]
    city, state, lat, lon = ZIPS[d['zip']]
    return {'id': g2_pa_id(L), 'vin': L['vin'], 'makeId': str(g2_make_ids()[L['make']]), 'makeName': L['make'],
            'modelId': str(cc_model_ids()[L['make'], L['model']]), 'modelName': L['model'], 'modelYear': str(L['year']), 'modelYearId': str(L['year']),
            'trimName': L['trim'], 'price': str(L['price']), 'miles': str(L['mileage']), 'exteriorColor': L['ext'],
            'interiorColor': L['int'], 'bodystyleName': L['body'], 'engineDescription': L['engine'], 'fuelType': L['fuel'],
            'transmission': L['trans'], 'drivetrain': L['drive'], 'cpoVehicle': str(L['stock'] == 'CPO').lower(),
            'newCarStockType': str(L['stock'] == 'NEW').lower(), 'actualPhotoImageLocation': ','.join(photo_urls(L, ctx)),
            'sellerId': d['id'][1:], 'customerId': d['id'][1:], 'sellerName': d['name'], 'phoneNumber': d['phone'],
            'emailLeadEnabled': 'true', 'streetAddress': d['street'], 'city': city, 'state': state, 'zipcode': d['zip'],
            'location': '%s,%s' % (lat, lon)}


def g2_compare(q, ctx):
    by_number = {g2_pa_id(L): L for L in listings() if L.get('dealer')}
    found = [by_number[n] for n in (q.get('listingIds') or '').split(',') if n in by_number]
    return 200, {'listings': {'success': 'true', 'response': {'ListingDetailsResponse': {
                     'listingDetails': [g2_compare_vehicle(L, ctx) for L in found]}}},
                 'ghostAD': {'success': 'false', 'error': 'No ad for these vehicles'}}


# ---------------------------------------------------------------- sell-submit: the verification email
# sendUserVerificationEmail "sends" an email carrying a link with the user's verifyToken; the user reads it
# (GET /mail?to=EMAIL) and opens its link (GET /verify?token=) in a browser, which verifies the address.

def sell_submit_mail(q):
    u = STATE['users'].get((q.get('to') or '').strip().lower())
    if not u or not u.get('verifyToken'):
        return 404, {'error': 'no mail for %s' % q.get('to')}
    return 200, {'to': u['email'], 'subject': 'Verify your email', 'link': '/verify?token=' + u['verifyToken']}


def sell_submit_verify(q):
    with LOCK:
        ok = verify_user({'token': q.get('token')}, {})
        save_state()
    return (200, '<html><body>Your email is verified.</body></html>', 'text/html') if ok else \
        (400, '<html><body>This link is no longer valid.</body></html>', 'text/html')


G2_REST[('GET', '/mail')] = sell_submit_mail
G2_REST[('GET', '/verify')] = sell_submit_verify
# ---------------------------------------------------------------- REST for the G2 research screens (ResearchInputActivity)
# Computed from listings.json (the research picker's years are the sell-and-trade block's dropDownData with year data).
# The YMM dashboard's overview is the make/model/year as listed: its styles are the trims listed for it,
# each priced at the mean of its listings' prices (its MSRP here), the price range that of the listings; the trim specs
# (ResearchService specs/trim, by the style's acode) are the listings' engine, transmission, drive, fuel economy and
# features (standard when every listing of the style has one); its similar models are the other models of the same
# body style listed that year. listings.json holds no reviews and no stock photos: the review sections are the g2x_
# block's (a model without reviews or similar models opens on its styles); stkTyp is not a filter (a year's stock follows it).

RESEARCH_DRIVES = {'FWD': 'Front-wheel drive', 'RWD': 'Rear-wheel drive', 'AWD': 'All-wheel drive', '4WD': 'Four-wheel drive'}
RESEARCH_GROUPS = {'convenience': 'Convenience Features', 'entertainment': 'Entertainment Features',
                   'exterior': 'Body Exterior Features', 'safety': 'Safety and Security', 'seating': 'Seats and Trim'}


def research_acode(L):
    return slug('%d %s %s %s' % (L['year'], L['make'], L['model'], L['trim']))


def research_styles(found):
    styles = {}
    for L in found:
        styles.setdefault(L['trim'], []).append(L)
    return styles


def research_trim(trim, ls):
    L = ls[0]
    return {'aCode': research_acode(L), 'trimDesc': trim, 'trimExtendedDesc': '%s %s' % (L['body'], L['drive']),
            'cylinders': cylinders(L) or 0, 'cityMpg': L['mpg'][0], 'hwyMpg': L['mpg'][1],
            'msrp': round(sum(x['price'] for x in ls) / len(ls)), 'invoice': 0, 'destinationCharge': 0,
            'enginesCount': len({x['engine'] for x in ls}), 'transmissionsCount': len({x['trans'] for x in ls}),
            'smartTargetPrice': 0, 'engine': sorted({x['engine'] for x in ls}), 'transmission': sorted({x['trans'] for x in ls})}


def research_overview(mk, md, yr, found):
    trims = [research_trim(t, ls) for t, ls in sorted(research_styles(found).items())]
    prices, miles_ = [L['price'] for L in found], [L['mileage'] for L in found]
    mpg = [L['mpg'] for L in found]
    ymm = {'makeId': g2_make_ids()[mk], 'modelId': cc_model_ids()[mk, md], 'yearId': yr,
           'myId': '%d-%d' % (cc_model_ids()[mk, md], yr), 'altModelName': md}
    return {'mmy': ymm, 'availMyIds': {'count': 1, 'mmy': [ymm]},
            'modelInfo': {'make': mk, 'model': md, 'year': str(yr), 'bodyStyle': found[0]['body'],
                          'minMsrp': min(t['msrp'] for t in trims), 'maxMsrp': max(t['msrp'] for t in trims)},
            'availableEnginesCount': len({L['engine'] for L in found}), 'engine': sorted({L['engine'] for L in found}),
            'availableTransmissionsCount': len({L['trans'] for L in found}),
            'transmission': sorted({L['trans'] for L in found}), 'awards': {'bestBet': False, 'lifeStyle': False},
            'fuelEconomy': {'cityMin': str(min(m[0] for m in mpg)), 'cityMax': str(max(m[0] for m in mpg)),
                            'hwyMin': str(min(m[1] for m in mpg)), 'hwyMax': str(max(m[1] for m in mpg))},
            'trimSummaryCount': len(trims), 'trimSummary': trims,
            'priceRange': {'priceMin': min(prices), 'priceMax': max(prices), 'priceAverage': round(sum(prices) / len(prices)),
                           'nationalAveragesFlag': 'N', 'mileageMin': min(miles_), 'mileageMax': max(miles_),
                           'mileageAverage': round(sum(miles_) / len(miles_))}}


def research_dashboard(q):
    mk = {i: m for m, i in g2_make_ids().items()}.get(int(q.get('mkId') or 0))
    model = {i: key for key, i in cc_model_ids().items()}.get(int(q.get('mdId') or 0), (None, None))
    yr = int(q.get('yrId') or 0)
    found = [L for L in listings() if model[0] == mk and (L['make'], L['model'], L['year']) == (model[0], model[1], yr)]
    if not found:
        return 200, {'overviews': {'success': 'true', 'response': {'VehicleResearchResult': {'status': 'error'}}}}
    # The similar models: the other models of the same body style listed in the same year.
    others = {}
    for L in listings():
        if L['year'] == yr and L['body'] == found[0]['body'] and (L['make'], L['model']) != model:
            others.setdefault((L['make'], L['model']), []).append(L)
    body = {'overviews': {'success': 'true', 'response': {'VehicleResearchResult': {
        'status': 'success', 'result': {'vehicleCompetitors': {
            'overview': research_overview(mk, model[1], yr, found),
            'vehicleOverview': [research_overview(m, d, yr, ls) for (m, d), ls in sorted(others.items())]}}}}},
        'reviews': {'success': 'true', 'response': {'consumerReviewSummaryResponse': []}}}
    g2x_add_reviews(q, body)
    return 200, body


def research_trim_specs(q):
    ls = [L for L in listings() if research_acode(L) == (q.get('acode') or '')]
    if not ls:
        return 404, {'error': 'No style %s' % q.get('acode')}
    L = ls[0]
    spec = lambda d, v: {'description': d, 'data': v}
    groups = [{'description': 'Standard Engine', 'specification': [spec('Engine', L['engine']), spec('Fuel', L['fuel'])]},
              {'description': 'Standard Transmission', 'specification': [spec('Transmission', L['trans'])]},
              {'description': 'Powertrain', 'specification': [spec(RESEARCH_DRIVES[L['drive']], 'Standard')]},
              {'description': 'Standard Specs and Dimensions', 'specification': [
                  spec('Fuel economy city', '%d mpg' % L['mpg'][0]), spec('Fuel economy highway', '%d mpg' % L['mpg'][1])]}]
    for cat, name in RESEARCH_GROUPS.items():
        feats = sorted({i for x in ls for i in x['feat'] if FEATURES[i][0] == cat})
        if feats:
            groups.append({'description': name, 'specification': [
                spec(FEATURES[i][1], 'Standard' if all(i in x['feat'] for x in ls) else 'Optional') for i in feats]})
    return 200, {'VehicleResearchResult': {'status': 'success', 'result': {'vehicleSpecifications': {'specificationGroup': groups}}}}


G2_REST[('GET', '/YMMDashboardService/2.0/rest/dashboardview/all')] = research_dashboard
G2_REST[('GET', '/ResearchService/2.0/rest/research/specs/trim')] = research_trim_specs
# ---------------------------------------------------------------- REST for the G2 sell-and-trade appraisals (SellTrade*)
# The dealers that buy cars (a dealer buys cars when it lists used ones; its product SELL_BASE) from the CSSProxy
# customer search by product code; the book-value picker's years (dropDownData with includeYearData, which the research
# picker reads too) and trims (mvis calculator reference) from the listings' make/model/year/trim; the sell lead the
# appraisal form posts.

def g2st_products(d):
    return ['SELL_BASE'] if any(L['dealer'] == d['id'] and L['stock'] != 'NEW' for L in listings()) else []


def g2st_sell_dealers(p):
    r = dict(p.get('CustomerSearchRequest') or {}, resultSetStart=0, resultSetSize=len(DATA['dealers']))
    status, body = g2_dealer_search({'CustomerSearchRequest': r})
    if status != 200:
        return status, body
    codes, found = set(r.get('productCodes') or []), []
    for party in body['CustomerResponse']['parties']['partyList']:
        d = DEALERS['d' + party['baseParty']['partyIdentifier']]
        mine = [c for c in g2st_products(d) if not codes or c in codes]
        if mine:
            party['dealer'] = {'customerId': d['id'][1:]}
            party['products'] = [{'products': [{'productCode': c} for c in mine]}]
            found.append(party)
    asked = p.get('CustomerSearchRequest') or {}
    start, size = int(asked.get('resultSetStart') or 0), int(asked.get('resultSetSize') or 50)
    body['CustomerResponse']['parties'].update(partyList=found[start:start + size], resultSetSize=len(found))
    return 200, body


def g2st_drop_down_data(q):
    status, body = g2_drop_down_data(q)
    if str(q.get('includeYearData')).lower() == 'true':
        for mk in body['mk']:
            for md in mk['md']:
                md.setdefault('eyr', [{'nm': str(y), 'prdctId': str(y), 'id': y} for y in sorted(
                    {L['year'] for L in listings() if L['make'] == mk['nm'] and L['model'] == md['nm']}, reverse=True)])
    return status, body


def g2st_trim_ids():
    return {k: i + 1 for i, k in enumerate(sorted({(L['make'], L['model'], str(L['year']), L['trim']) for L in listings()}))}


def g2st_trims(q):
    key = (q.get('make'), q.get('model'), q.get('year'))
    ids = g2st_trim_ids()
    trims = [{'trimId': str(i), 'trimName': k[3], 'bodyStyleId': slug(L['body']), 'bodyStyleName': L['body'],
              'chromeStyleId': str(400000 + i), 'chromeTrim': k[3]}
             for k, i in sorted(ids.items(), key=lambda x: x[1]) if k[:3] == key
             for L in [next(x for x in listings() if (x['make'], x['model'], str(x['year']), x['trim']) == k)]]
    if not trims:
        return 200, {'errorMessage': 'No results found for %s %s %s' % key}
    return 200, {'makes': [{'name': key[0], 'models': [{'name': key[1], 'calculatorYears': [{'year': key[2], 'trims': trims}]}]}]}


def g2st_sell_lead(p):
    ids = [str(i) for i in p.get('dealerIds') or []]
    if not ids or any('d' + i not in DEALERS for i in ids) or not EMAIL.match(p.get('email') or ''):
        return 400, {'error': 'A sell lead needs known dealers and a valid email'}
    record = {'id': str(uuid.uuid4()), 'leadId': len(STATE['leads']) + 1, 'user': None, 'listingId': None,
              'email': p['email'], 'phone': p.get('phone'), 'comments': p.get('comments'), 'dealerIds': ['d' + i for i in ids],
              'firstName': p.get('firstName'), 'lastName': p.get('lastName'), 'zipCode': p.get('zipCode'), 'submittedAt': now(),
              'tradeIn': {k: p.get('tradeIn' + k) for k in ('Year', 'Make', 'Model', 'Trim', 'ExteriorColor', 'Mileage', 'Vin')}}
    STATE['leads'].append(record)
    return 200, {'leadId': record['leadId']}


G2_REST.update({('POST', '/CSSProxy/1.0/rest/customer/getCustomersByProductCode'): g2st_sell_dealers,
                ('GET', '/mvis/2.0/rest/dropDownData'): g2st_drop_down_data,
                ('POST', '/lead-qualification-service/1.0/sellLead'): g2st_sell_lead})
G2_REST.setdefault(('GET', '/mvis/2.0/rest/reference/makes/calculator'), g2st_trims)

# ---------------------------------------------------------------- REST for the G2 trade-in valuation and stock photos (g2tv_)
# vvis/1.0/rest/valuation/chromeid/{chromeStyleId}?state={ZIP} (BlackBookChromeIdRequest): the values of a style that the
# calculator reference lists (chromeStyleId 400000 plus its trim id, g2st_trims), computed from its listings. Their mean
# price is its average retail value at their mean mileage; brought to the typical mileage of its age (12,000 miles a year,
# at 0.5% of that price per 1,000 miles) and to the ZIP (up to 2% more where few of the make/model's listings are within
# 100 miles, 2% less where all are; a ZIP the data doesn't hold gets the national value), it is split into retail,
# private-party, trade-in and wholesale values by condition (G2TV_SHARES). The mileage list adjusts each 5,000-mile range
# by its distance from the typical mileage; the equipment list is the data's features, each worth a share of the price
# by its kind, pre-ticked (auto Y) when every listing of the style has it, whose values the base values leave out. An
# unknown style answers error_count 1. The stock photo of a listed make/model/year (ResearchService media/image/stock,
# by the drop-down data's ids) is a placeholder image in the colour of its first listing.

G2TV_SHARES = {'retail': (0.88, 1.0, 1.06), 'private': (0.80, 0.92, 0.98), 'tradein': (0.70, 0.82, 0.88),
               'whole': (0.74, 0.86, 0.92)}  # rough, avg and clean, of the average retail value
G2TV_EQUIPMENT = {'convenience': 0.010, 'entertainment': 0.008, 'exterior': 0.012, 'safety': 0.010, 'seating': 0.015}
G2TV_CONDITIONS = (0.75, 1.0, 1.1)  # an adjustment's rough, avg and clean parts


def g2tv_round(x):
    return int(round(x / 25.0)) * 25


def g2tv_valuation(style_id, q):
    key = next((k for k, i in g2st_trim_ids().items() if str(400000 + i) == style_id), None)
    if not key:
        return 200, {'error_count': 1, 'warning_count': 0, 'used_vehicles': {'used_vehicle_list': []},
                     'message_list': [{'code': 404, 'type': 'error', 'description': 'No values for style %s' % style_id}]}
    mk, md, yr, trim = key
    ls = [L for L in listings() if (L['make'], L['model'], str(L['year']), L['trim']) == key]
    price, mean_miles = sum(L['price'] for L in ls) / len(ls), sum(L['mileage'] for L in ls) / len(ls)
    per_mile, typical = price / 200000.0, 12000 * max(utc().year - int(yr), 1)
    z = q.get('state') or ''
    same = [L for L in listings() if (L['make'], L['model']) == (mk, md)]
    region = 1.0 if z not in ZIPS else 1.02 - 0.04 * sum(cc_near(L, z, 100) for L in same) / len(same)
    retail = (price + (mean_miles - typical) * per_mile) * region
    equipment = [{'name': name, 'uoc': 'F%02d' % i, 'auto': 'Y' if all(i in L['feat'] for L in ls) else 'N',
                  **{c: g2tv_round(price * G2TV_EQUIPMENT[kind] * f) for c, f in zip(('rough', 'avg', 'clean'), G2TV_CONDITIONS)}}
                 for i, (kind, name) in enumerate(FEATURES)]
    car = {'model_year': yr, 'make': mk, 'model': md, 'series': trim, 'style': '%s %s' % (trim, ls[0]['body']),
           'state': ZIPS[z][1] if z in ZIPS else '', 'add_deduct_list': equipment, 'mileage_list': [
               {'range_begin': b, 'range_end': b + 4999, **{c: g2tv_round((typical - b - 2500) * per_mile * f)
                                                          for c, f in zip(('rough', 'avg', 'clean'), G2TV_CONDITIONS)}}
               for b in range(0, 300000, 5000)]}
    auto = {c: sum(e[c] for e in equipment if e['auto'] == 'Y') for c in ('rough', 'avg', 'clean')}
    for kind, shares in G2TV_SHARES.items():
        for c, share in zip(('rough', 'avg', 'clean'), shares):
            car['base_%s_%s' % (kind, c)] = max(g2tv_round(retail * share - auto[c]), 0)
    return 200, {'error_count': 0, 'warning_count': 0, 'message_list': [],
                 'used_vehicles': {'data_available': True, 'used_vehicle_list': [car]}}


def g2tv_stock_listing(mk_id, md_id, yr):
    mks, ids = g2_make_ids(), cc_model_ids()
    return next((L for L in listings() if (str(mks[L['make']]), str(ids[L['make'], L['model']]), str(L['year'])) == (mk_id, md_id, yr)), None)


def g2tv_stock_photo(q, host):
    key = [q.get(k) for k in ('makeId', 'modelId', 'yearId')]
    if not g2tv_stock_listing(*key):
        return 200, {'VehicleResearchResult': {'status': 'error'}}
    return 200, {'VehicleResearchResult': {'status': 'SUCCESS', 'result': 'http://%s/img/stock-%s-%s-%s/0.png' % (host, *key)}}


# ---------------------------------------------------------------- REST for the G2 dealer details, reviews and calculator
# The CSSProxy customer details of one dealer (customerId N is dealer dN), computed from listings.json: a dealer with
# listings takes part (its new and used inventory links follow the stock it lists) and its phone is its new-car line.
# The DRMS reviews: the dealer's rating and count from listings.json, joined with the reviews the app wrote through
# saveDealerReview (an XML body, answered in XML). The bank rates for the calculator's rate box.

G2DEALER_CATEGORIES = ('CustomerService', 'BuyingProcess', 'QualityOfRepair', 'OverallFacilities')
G2DEALER_RATES = {'term': '60 mo', 'new': '6.35', 'used': '10.95'}
G2DEALER_XMLNS = '{http://api.dealer-reviews.example/schemas/dealer_review.xsd}'
STATE.setdefault('g2dealer_reviews', {})


def g2dealer_reviews(d):
    return STATE['g2dealer_reviews'].get(d['id'], [])


def g2dealer_party(d):
    party = g2_dealer_party(d, None)
    stock = {L['stock'] for L in listings() if L['dealer'] == d['id']}
    party['ext'] = [{'key': 'overallRating', 'value': str(g2dealer_rating(d)[0])},
                    {'key': 'totalReviewCount', 'value': str(d['reviews'] + len(g2dealer_reviews(d)))}]
    party['dealer'] = {'customerId': d['id'][1:], 'dealerParticipationStatus': 'CUSTOM' if stock else 'BASIC',
                       'listingBehavior': [{'key': 'dealerShowNewCarInventoryLink', 'value': 'Y' if 'NEW' in stock else 'N'},
                                           {'key': 'dealerShowUsedCarInventoryLink', 'value': 'Y' if stock - {'NEW'} else 'N'}]}
    party['baseParty']['contactPhones'] = [{'number': d['phone'], 'contactMethodRank': 1,
                                            'contactMethodType': {'typeCode': 'NEWCAR'}}]
    return party


def g2dealer_details(p):
    r = p.get('CustomerDetailRequest') or {}
    d = DEALERS.get('d%s' % r.get('customerId'))
    if not d:
        return 404, {'error': 'No dealer %s' % r.get('customerId')}
    return 200, {'CustomerResponse': {'searchid': r.get('searchId') or uuid.uuid4().hex, 'uid': r.get('uId'),
                                      'parties': {'partyList': [g2dealer_party(d)], 'resultSetSize': 1,
                                                  'returnCode': {'code': '0', 'message': 'OK'}}}}


def g2dealer_rating(d, category=None):
    """The dealer's rating weighted by its review count, joined with the written reviews' ratings (overall or one
    category; a category a writer marked not applicable, 0, is left out)."""
    total, count = d['rating'] * d['reviews'], d['reviews']
    for rv in g2dealer_reviews(d):
        n = float(rv['overallRating'] if category is None else next(
            (c['rating']['id']['ratingNumber'] for c in rv['categoryRatings'] if c['categoryType']['code'] == category), 0))
        if n > 0:
            total, count = total + n, count + 1
    return round(total / count, 1) if count else 0.0, count


def g2dealer_get_reviews(q):
    d = DEALERS.get('d%s' % q.get('cId'))
    if not d:
        return 404, {'error': 'No dealer %s' % q.get('cId')}
    reviews = g2dealer_reviews(d)
    return 200, {'dealerReview': {
        'dealerPartyIdentifier': d['id'][1:], 'customerIdentifier': d['id'][1:],
        'overallDealershipRating': str(g2dealer_rating(d)[0]),
        'overallSubCategoryRating': [{'id': {'categoryTypeCode': c, 'dealerId': d['id'][1:]}, 'rating': str(g2dealer_rating(d, c)[0]),
                                      'type': {'code': c}} for c in G2DEALER_CATEGORIES],
        'totalApprovedNumber': str(d['reviews'] + len(reviews)),
        'totalRecommendedNumber': str(sum(rv['recommendDealer'] == 'true' for rv in reviews)),
        'consumerDealerReview': reviews}}


def g2dealer_save_status(code, message):
    return 200, ('<?xml version="1.0" encoding="UTF-8"?><saveDealerReviewResponse><returnCode><code>%s</code>'
                 '<message>%s</message></returnCode></saveDealerReviewResponse>' % (code, message)).encode()


def g2dealer_save_review(p):
    import xml.etree.ElementTree as ET
    try:
        root = ET.fromstring(p.get('xml') or '')
    except ET.ParseError as e:
        return g2dealer_save_status('SAVE_NOT_SUCCESSFUL', 'Unreadable review: %s' % e)
    x = lambda el, name: (el.findtext(G2DEALER_XMLNS + name) or '').strip()
    d = DEALERS.get('d%s' % x(root, 'dealerPartyIdentifier'))
    rv = root.find(G2DEALER_XMLNS + 'consumerDealerReview')
    if d is None or rv is None:
        return g2dealer_save_status('SAVE_NOT_SUCCESSFUL', 'No dealer %s' % x(root, 'dealerPartyIdentifier'))
    try:
        overall = float(x(rv, 'overallRating'))
    except ValueError:
        overall = 0
    if len(x(rv, 'title')) < 5 or len(x(rv, 'text')) < 50 or not EMAIL.match(x(rv, 'email')) or not 1 <= overall <= 5:
        return g2dealer_save_status('SAVE_NOT_SUCCESSFUL', 'A review needs a title, a text of 50 characters, an email and a rating')
    ratings = [{'categoryType': {'code': x(c.find(G2DEALER_XMLNS + 'categoryType'), 'code')},
                'rating': {'id': {'code': x(c.find(G2DEALER_XMLNS + 'categoryType'), 'code'),
                                  'ratingNumber': x(c.find(G2DEALER_XMLNS + 'rating/' + G2DEALER_XMLNS + 'id'), 'ratingNumber')}}}
               for c in rv.findall(G2DEALER_XMLNS + 'categoryRatings')]
    review = {'consumerDealerReviewIdentifier': uuid.uuid4().hex, 'dealerPartyIdentifier': d['id'][1:],
              'title': x(rv, 'title'), 'text': x(rv, 'text'), 'overallRating': x(rv, 'overallRating'),
              'displayName': x(rv, 'displayName'), 'locationDescription': x(rv, 'locationDescription'),
              'recommendDealer': x(rv, 'recommendDealer'), 'purchaseVehicle': x(rv, 'purchaseVehicle'),
              'dealerEmployed': x(rv, 'dealerEmployed'), 'submittedDate': utc().strftime('%Y-%m-%d'),
              'status': {'code': 'APPROVED'}, 'categoryRatings': ratings,
              'visitReason': [{'code': x(v, 'code')} for v in rv.findall(G2DEALER_XMLNS + 'visitReason')]}
    STATE['g2dealer_reviews'].setdefault(d['id'], []).append(review)
    return g2dealer_save_status('SAVE_SUCCESSFUL', 'Review %s saved' % review['consumerDealerReviewIdentifier'])


G2_REST[('POST', '/CSSProxy/1.0/rest/customer/details')] = g2dealer_details
G2_REST[('GET', '/DRMService/1.2/rest/reviews/getReviews')] = g2dealer_get_reviews
G2_REST[('POST', '/DRMService/1.2/rest/reviews/saveDealerReview')] = g2dealer_save_review
G2_REST[('GET', '/BankRateService/1.0/rates')] = lambda q: (200, dict(G2DEALER_RATES))

# ---------------------------------------------------------------- REST for the G2 research reviews (g2x_)
# listings.json holds no reviews, so the research reviews are the stand-in's own, below, keyed by the make, model and
# year as listed. The YMM dashboard (research block above) gains its expert reviews (ereviews) and consumer review
# summaries (reviews) from them; the expert review service gives one review by id; the consumer review service pages
# the consumer reviews (pos is the page, max its size; sortType 0 date, 1 rating, 2 feedback; sortKey 0 descending).

G2X_REVIEWS = {('Toyota', 'RAV4', 2020): {
    'expert': [{'id': 'rav4-2020-first-drive', 'headline': 'A roomy, frugal compact SUV', 'publishDate': '20200214',
                'authorName': ['Dana Whitfield'], 'authorAffiliate': 'Staff reviewer',
                'reviewText': '<p>The RAV4 rides well, seats five adults and returns good fuel economy on the highway.</p>'}],
    'consumer': [
        {'title': 'Great commuter', 'displayName': 'Sam', 'location': 'Chicago, IL', 'submitDt': '2021-03-02', 'overallRate': 5,
         'recommended': True, 'ownershipType': 'currentlyOwn', 'stockType': 'USED', 'primaryUse': 'Commuting', 'totFdbk': 3,
         'posFdbk': 3, 'text': 'Comfortable seats, quiet cabin and it sips fuel on my daily drive.',
         'ratings': {'Comfort': 5, 'Performance': 4, 'ExteriorStyling': 5, 'InteriorDesign': 4, 'ValuefortheMoney': 5, 'Reliability': 5}},
        {'title': 'Good but noisy', 'displayName': 'Lee', 'location': 'Evanston, IL', 'submitDt': '2020-11-20', 'overallRate': 3,
         'recommended': False, 'ownershipType': 'previouslyOwned', 'stockType': 'NEW', 'primaryUse': 'Family', 'totFdbk': 1,
         'posFdbk': 0, 'text': 'Plenty of room for the kids, but the engine drones when merging.',
         'ratings': {'Comfort': 3, 'Performance': 3, 'ExteriorStyling': 4, 'InteriorDesign': 3, 'ValuefortheMoney': 3, 'Reliability': 4}}]}}


def g2x_ids(mk, md, yr):
    return {'makeId': g2_make_ids()[mk], 'modelId': cc_model_ids()[mk, md], 'yearId': yr}


def g2x_find(mk_id, md_id, yr):
    return next(((key, rv) for key, rv in G2X_REVIEWS.items() if g2x_ids(*key) == {'makeId': mk_id, 'modelId': md_id, 'yearId': yr}),
                (None, None))


def g2x_categories(reviews):
    return [{'code': c, 'description': c, 'rating': round(sum(r['ratings'][c] for r in reviews) / len(reviews), 1)}
            for c in reviews[0]['ratings']]


def g2x_summary(key, rv):
    cs = rv['consumer']
    return dict(g2x_ids(*key), success=True, id=len(cs), overallRateRange=5, totalRevNbr=len(cs), rateOnlyTotNbr=0,
                overallTotalRate=round(sum(r['overallRate'] for r in cs) / len(cs), 1),
                rcmdTotalNbr=sum(r['recommended'] for r in cs), categoryRateAverages=g2x_categories(cs),
                rateDistributions=[{'rateNbr': n, 'count': sum(r['overallRate'] == n for r in cs)} for n in range(1, 6)])


def g2x_add_reviews(q, body):
    key, rv = g2x_find(int(q.get('mkId') or 0), int(q.get('mdId') or 0), int(q.get('yrId') or 0))
    if rv is None:
        return
    body['reviews']['response']['consumerReviewSummaryResponse'] = [g2x_summary(key, rv)] if rv['consumer'] else []
    if rv['expert']:
        mmy = dict(g2x_ids(*key), make=key[0], model=key[1], year=key[2])
        body['ereviews'] = {'success': 'true', 'response': {'Result': {'resultStatus': {'message': 'OK'}, 'reviews': {
            'dataForMMY': mmy, 'review': [{'id': e['id'], 'authorName': e['authorName'], 'authorAffiliate': e['authorAffiliate'],
                                           'publishDate': int(e['publishDate'])} for e in rv['expert']]}}}}


def g2x_expert_review(path, q):
    review_id = path.rsplit('/', 1)[-1]
    key, rv = g2x_find(int(q.get('mkId') or 0), int(q.get('mdId') or 0), int(q.get('yrId') or 0))
    e = next((e for e in (rv or {}).get('expert', []) if e['id'] == review_id), None)
    if e is None:
        return 404, {'error': 'No expert review %s' % review_id}
    return 200, {'Result': {'resultStatus': {'message': 'OK'}, 'review': dict(
        e, dataForMMY=dict(g2x_ids(*key), make=key[0], model=key[1], year=key[2]), assetType='review')}}


def g2x_consumer_reviews(q):
    key, rv = g2x_find(int(q.get('mk') or 0), int(q.get('md') or 0), int(q.get('yr') or 0))
    if rv is None or not rv['consumer']:
        return 404, {'error': 'No consumer reviews'}
    order = {0: lambda r: r['submitDt'], 1: lambda r: r['overallRate'], 2: lambda r: r['posFdbk']}[int(q.get('sortType') or 0)]
    cs = sorted(rv['consumer'], key=order, reverse=str(q.get('sortKey') or '0') == '0')
    page, size = int(q.get('pos') or 0), int(q.get('max') or 10)
    summary = g2x_summary(key, rv)
    reviews = [dict({k: v for k, v in r.items() if k != 'ratings'}, reviewSource='stand-in', odsId=i + 1,
                    categoryRateAverages=[{'code': c, 'description': c, 'rating': n} for c, n in r['ratings'].items()])
               for i, r in enumerate(cs)][page * size:(page + 1) * size]
    return 200, dict({k: v for k, v in summary.items() if k not in ('success', 'rateDistributions')}, id=str(summary['id']),
                     consumerReviews=reviews)


G2_REST[('GET', '/consumerVehicleReviewRetrievalService/1.0/rest/singleReview')] = g2x_consumer_reviews


# ---------------------------------------------------------------- REST for the G2 profile service (g2p_)
# ConsumerProfileService/1.0/rest/profile: devices (device/create registers one, encryptDeviceId gives its header
# value), accounts (create, login, update by PUT, read) over the stand-in's users (the same email and password as the
# OAuth sign-in), and the saved features (vehicles, searches, dealers) a device stores for its profile: create, update by
# PUT, delete, readvehicles (each saved vehicle joined with its listing in listings.json by listing number) and the
# favourite counts. A device that signs in (login, update with its device) stores its features for that profile; a
# device without a profile keeps its own. Errors answer {"status": {"code", "message"}} as the app's StatusConverter reads.

G2P_PATH = '/ConsumerProfileService/1.0/rest/profile/'
G2P_TYPES = ('SAVEDVEHICLE', 'SAVEDSEARCH', 'SAVEDDEALER')


def g2p_state():
    return (STATE.setdefault('g2p_devices', {}), STATE.setdefault('g2p_profiles', {}),
            STATE.setdefault('g2p_features', {}))


def g2p_error(http, code, message):
    return http, {'status': {'code': code, 'message': message}}


def g2p_owner(device_id):
    devices, profiles, features = g2p_state()
    d = devices.get(device_id or '')
    return d and (str(d['consumerId']) if d.get('consumerId') else 'device:' + device_id)


def g2p_summary(cid, group=None):
    out = []
    for t in G2P_TYPES:
        inst = [i for i in g2p_state()[2].get(str(cid), []) if i['type'] == t]
        if group in (None, t):
            out.append({'type': t, 'count': len(inst), 'profileFeatureInstances': {'profileFeatureInstance': [
                {k: i[k] for k in ('id', 'createDate', 'lastUpdatedTimestamp', 'params')} for i in inst]}})
    return {'profileFeature': out}


def g2p_profile(cid, group=None):
    devices, profiles, features = g2p_state()
    p = profiles[str(cid)]
    u = STATE['users'][p['email']]
    return {'consumerProfile': {
        'pcid': p['pcid'], 'consumerId': int(cid),
        'consumerAccount': {'email': u['email'], 'firstName': u.get('firstName'), 'lastName': u.get('lastName'),
                            'accessType': p['accessType'], 'partyTypeCode': 'PERSON'},
        'consumerDevices': {'consumerDevice': [dict(devices[d], deviceId=d) for d in sorted(devices)
                                               if str(devices[d].get('consumerId')) == str(cid)]},
        'summaryProfileFeatures': g2p_summary(cid, group)}}


def g2p_attach(cid, payload_devices):
    """Links the payload's devices to the profile; what a device stored before it had one moves to the profile."""
    devices, profiles, features = g2p_state()
    for dev in (payload_devices or {}).get('consumerDevice') or []:
        device_id = (dev or {}).get('deviceId')
        if device_id in devices and str(devices[device_id].get('consumerId')) != str(cid):
            devices[device_id]['consumerId'] = int(cid)
            features.setdefault(str(cid), []).extend(features.pop('device:' + device_id, []))


def g2p_profile_id(email):
    devices, profiles, features = g2p_state()
    return next((cid for cid, p in profiles.items() if p['email'] == email), None)


def g2p_device_create(p):
    devices = g2p_state()[0]
    device_id = 'PD' + uuid.uuid4().hex[:16].upper()
    devices[device_id] = {'deviceType': ((p or {}).get('consumerDevice') or {}).get('deviceType'), 'consumerId': None}
    return 200, {'consumerDevice': {'deviceId': device_id, 'deviceType': devices[device_id]['deviceType']}}


def g2p_encrypt_device_id(q):
    if q.get('deviceId') not in g2p_state()[0]:
        return g2p_error(404, 404, 'Unknown device %s' % q.get('deviceId'))
    return 200, {'encryptedDeviceId': {'value': hashlib.sha256(('drv:' + q['deviceId']).encode()).hexdigest()}}


def g2p_create(p):
    profile = (p or {}).get('consumerProfile') or {}
    a = profile.get('consumerAccount') or {}
    email, password = (a.get('email') or '').strip().lower(), a.get('password')
    if not EMAIL.match(email):
        return g2p_error(400, 412, 'The email address is not valid')
    if g2p_profile_id(email) or (STATE['users'].get(email) or {}).get('password'):
        return g2p_error(400, 600, 'An account already uses %s' % email)
    u = make_user(email, firstName=a.get('firstName'), lastName=a.get('lastName'))
    if password:
        u['password'] = password_hash(email, password)
    cid = g2p_new_profile(email, u, a)
    g2p_attach(cid, profile.get('consumerDevices'))
    return 200, g2p_profile(cid)


def g2p_new_profile(email, u, a):
    profiles = g2p_state()[1]
    cid = str(1001 + len(profiles))
    profiles[cid] = {'email': email, 'pcid': u['id'], 'accessType': a.get('accessType') or 'SIY'}
    return cid


def g2p_login(p):
    profile = (p or {}).get('consumerProfile') or {}
    a = profile.get('consumerAccount') or {}
    email, password = (a.get('email') or '').strip().lower(), a.get('password')
    u = STATE['users'].get(email)
    if not u or not (u.get('password') or g2p_profile_id(email)):
        return g2p_error(400, 801, 'No account for %s' % email)
    if password is None and u.get('password'):
        return g2p_error(400, 808, 'Log in with the account of %s' % email)
    if password is not None and u.get('password') != password_hash(email, password):
        return g2p_error(400, 804, 'The email or password is not correct')
    cid = g2p_profile_id(email)
    if not cid:  # an account of the OAuth sign-in gets its profile at its first profile-service login
        cid = g2p_new_profile(email, u, a)
    g2p_attach(cid, profile.get('consumerDevices'))
    return 200, g2p_profile(cid)


def g2p_update(p):
    profile = (p or {}).get('consumerProfile') or {}
    cid = str(profile.get('consumerId') or '')
    profiles = g2p_state()[1]
    if cid not in profiles:
        return g2p_error(404, 404, 'No profile %s' % cid)
    a, u = profile.get('consumerAccount') or {}, STATE['users'][profiles[cid]['email']]
    if a.get('updatedPassword'):
        if u.get('password') != password_hash(u['email'], a.get('password') or ''):
            return g2p_error(401, 401, 'The password is not correct')
        u['password'] = password_hash(u['email'], a['updatedPassword'])
    email = (a.get('email') or u['email']).strip().lower()
    if email != u['email']:
        if email in STATE['users'] or not EMAIL.match(email):
            return g2p_error(400, 602, 'An account already uses %s' % email)
        STATE['users'][email] = dict(STATE['users'].pop(u['email']), email=email)
        profiles[cid]['email'] = email
        u = STATE['users'][email]
    u.update({k: a[k] for k in ('firstName', 'lastName') if a.get(k) is not None})
    g2p_attach(cid, profile.get('consumerDevices'))
    return 200, g2p_profile(cid)


def g2p_read(q):
    cid = str(q.get('consumerId') or '')
    if cid not in g2p_state()[1]:
        return g2p_error(404, 404, 'No profile %s' % cid)
    return 200, g2p_profile(cid, q.get('groupCode'))


def g2p_favorite_counts(q):
    cid = str(q.get('consumerId') or '')
    if cid not in g2p_state()[1]:
        return g2p_error(404, 404, 'No profile %s' % cid)
    counts = [{'type': f['type'], 'count': f['count']} for f in g2p_summary(cid)['profileFeature']]
    return 200, {'consumerProfile': {'profileStatus': 'ACTIVE', 'userType': 'U', 'favorites': {
        'favorite': counts, 'totalCount': sum(c['count'] for c in counts)}}}


def g2p_param(inst, key):
    return next((x.get('value') for x in (inst.get('params') or {}).get('param') or [] if x.get('key') == key), None)


def g2p_feature_create(p):
    device = (p or {}).get('consumerDevice') or {}
    owner = g2p_owner(device.get('deviceId'))
    if not owner:
        return g2p_error(404, 404, 'Unknown device %s' % device.get('deviceId'))
    stored, out = g2p_state()[2].setdefault(owner, []), []
    for f in ((device.get('profileFeatures') or {}).get('profileFeature') or []):
        if f.get('type') not in G2P_TYPES:
            return g2p_error(400, 400, 'Unknown feature type %s' % f.get('type'))
        made = []
        for inst in (f.get('profileFeatureInstances') or {}).get('profileFeatureInstance') or []:
            key = {'SAVEDVEHICLE': 'listingId', 'SAVEDDEALER': 'customerId'}.get(f['type'])
            same = key and next((i for i in stored if i['type'] == f['type'] and g2p_param(i, key) == g2p_param(inst, key)), None)
            if not same:
                same = {'id': uuid.uuid4().hex, 'type': f['type'], 'createDate': utc().strftime('%m/%d/%Y'),
                        'lastUpdatedTimestamp': now(), 'params': inst.get('params') or {'param': []}}
                stored.append(same)
            made.append({k: same[k] for k in ('id', 'createDate', 'lastUpdatedTimestamp', 'params')})
        out.append({'type': f['type'], 'count': sum(i['type'] == f['type'] for i in stored),
                    'profileFeatureInstances': {'profileFeatureInstance': made}})
    return 200, {'consumerDevice': {'deviceId': device['deviceId'], 'profileFeatures': {'profileFeature': out}}}


def g2p_find_instance(instance_id):
    for owner, stored in g2p_state()[2].items():
        for i in stored:
            if i['id'] == instance_id:
                return owner, i
    return None, None


def g2p_feature_update(p):
    inst = (p or {}).get('profileFeatureInstance') or {}
    owner, i = g2p_find_instance(inst.get('id'))
    if not i:
        return g2p_error(404, 404, 'No saved feature %s' % inst.get('id'))
    i.update(params=inst.get('params') or i['params'], lastUpdatedTimestamp=now())
    return 200, {'profileFeatureInstance': {k: i[k] for k in ('id', 'createDate', 'lastUpdatedTimestamp', 'params')}}


def g2p_feature_delete(q):
    owner, i = g2p_find_instance(q.get('featureInstanceId'))
    if not i or owner != g2p_owner(q.get('deviceId')):
        return g2p_error(404, 404, 'No saved feature %s for this device' % q.get('featureInstanceId'))
    g2p_state()[2][owner].remove(i)
    return 200, {'consumerDevice': {'deviceId': q['deviceId'], 'profileFeatures': {'profileFeature': [
        {'type': i['type'], 'deletedProfileFeatureInstances': [i['id']]}]}}}


def g2p_saved_vehicle(i):
    listing_id = g2p_param(i, 'listingId')
    L = next((x for x in listings() if x.get('dealer') and g2_pa_id(x) == listing_id), None)
    v = {'listingId': listing_id, 'featureInstanceId': i['id'], 'createdDate': i['createDate'],
         'lastUpdatedTime': i['lastUpdatedTimestamp'], 'vehicleLabel': g2p_param(i, 'vehicleLabel'), 'active': L is not None,
         'price': g2p_param(i, 'priceWhenSaved'), 'make': g2p_param(i, 'mkNm'), 'model': g2p_param(i, 'mdNm'),
         'year': g2p_param(i, 'modelYear')}
    if L:
        d, b = DEALERS[L['dealer']], badge(L)
        city, state = ZIPS[d['zip']][:2]
        v.update(makeId=str(g2_make_ids()[L['make']]), modelId=str(cc_model_ids()[L['make'], L['model']]), yearId=str(L['year']), make=L['make'],
                 model=L['model'], year=str(L['year']), price=str(L['price']), miles=str(L['mileage']),
                 vehicleLabel='%d %s %s %s' % (L['year'], L['make'], L['model'], L['trim']), certified=L['stock'] == 'CPO',
                 stockType=L['stock'].lower(), title=year_make_model(L),
                 normFeatureValuesDscrp=[FEATURES[n][1] for n in L['feat']],
                 priceBadgeInfo={'carsPriceBadgeV1': b and b + '_DEAL', 'predictedPriceV1': predicted(L)},
                 priceMsrp=int(L['price'] * 1.04) if L['stock'] == 'NEW' else 0,
                 seller={'name': d['name'], 'city': city, 'state': state, 'phoneNumber': d['phone'], 'emailLeadEnabled': True,
                         'sellerType': 'Dealer', 'rating': str(d['rating'])})
    return v


def g2p_read_vehicles(q):
    cid = str(q.get('consumerId') or '')
    if cid not in g2p_state()[1]:
        return g2p_error(404, 404, 'No profile %s' % cid)
    saved = [i for i in g2p_state()[2].get(cid, []) if i['type'] == 'SAVEDVEHICLE']
    return 200, {'savedVehicles': {'success': 'true', 'vehicles': [g2p_saved_vehicle(i) for i in reversed(saved)]}}


def g2p_reset_request(p):
    """pwd/reset/request: the reset mail goes to an account's email (its MailMessage); another email is code 801."""
    a = ((p or {}).get('consumerProfile') or {}).get('consumerAccount') or {}
    email = (a.get('email') or '').strip().lower()
    if not EMAIL.match(email):
        return g2p_error(400, 412, 'The email address is not valid')
    if email not in STATE['users']:
        return g2p_error(400, 801, 'No account for %s' % email)
    return 200, {'MailMessage': {'to': email, 'subject': 'Reset your password'}}


G2_REST.update({(m, G2P_PATH + path): f for m, path, f in (
    ('POST', 'device/create', g2p_device_create), ('GET', 'generateUid/encryptDeviceId', g2p_encrypt_device_id),
    ('POST', 'create', g2p_create), ('POST', 'login', g2p_login), ('POST', 'pwd/reset/request', g2p_reset_request), ('PUT', 'update', g2p_update), ('GET', 'read', g2p_read),
    ('GET', 'favorites/read', g2p_favorite_counts), ('POST', 'device/features/create', g2p_feature_create),
    ('PUT', 'device/features/update', g2p_feature_update), ('DELETE', 'device/features/delete', g2p_feature_delete),
    ('GET', 'device/features/readvehicles', g2p_read_vehicles))})


# ---------------------------------------------------------------- REST for the price-drop registration (cm_ block)
# consumer-messages/1.0/consumers/<consumerId>/devices of a G2 profile (g2p_ block): POST registers a device token with
# its notifications (a price drop's value is its amount; the same token again replaces them), DELETE .../<token> drops
# it, GET lists the profile's registered devices.

CM_PATH = re.compile(r'/consumer-messages/1\.0/consumers/([^/]+)/devices(?:/([^/]+))?$')


def cm_devices(cid):
    return STATE.setdefault('cm_devices', {}).setdefault(cid, {}) if cid in g2p_state()[1] else None


def cm_list(cid, token, q):
    devices = cm_devices(cid)
    if devices is None:
        return g2p_error(404, 404, 'No profile %s' % cid)
    return 200, {'consumerId': cid, 'devices': list(devices.values())}


def cm_register(cid, token, p):
    devices, token = cm_devices(cid), (p or {}).get('deviceToken')
    if devices is None:
        return g2p_error(404, 404, 'No profile %s' % cid)
    if not token:
        return g2p_error(400, 400, 'No device token')
    devices[token] = {'deviceToken': token, 'notifications': p.get('notifications') or [], 'registered': now()}
    return 200, devices[token]


def cm_unregister(cid, token, q):
    devices = cm_devices(cid)
    if not devices or token not in devices:
        return g2p_error(404, 404, 'No device %s for consumer %s' % (token, cid))
    return 200, {'deleted': devices.pop(token)['deviceToken']}


def cm_route(method, path):
    """The handler of a consumer-messages path, given its consumer id and token from the path, or None."""
    m = CM_PATH.match(path)
    f = m and {('GET', False): cm_list, ('POST', False): cm_register, ('DELETE', True): cm_unregister}.get((method, bool(m.group(2))))
    return f and (lambda arg: f(m.group(1), m.group(2), arg))


def g2p_do_put_delete(self):
    """Handler.do_PUT and do_DELETE: a PUT route takes the JSON body, a DELETE route the query (the g2p_ and cm_ blocks)."""
    url = urlparse(self.path)
    path = re.sub('/+', '/', url.path)
    route = G2_REST.get((self.command, path)) or cm_route(self.command, path)
    with LOCK:
        if not route:
            status, body = 404, {'error': 'not found'}
        else:
            try:
                arg = self.params() if self.command == 'PUT' else {k: v[0] for k, v in parse_qs(url.query).items()}
            except (ValueError, KeyError) as e:
                return self.send(400, {'error': 'bad request: %s' % e})
            status, body = route(arg)
            save_state()
    self.send(status, body)


# ---------------------------------------------------------------- REST for the G2 configuration (g2cfg_ block)
# config-api/1.0/rest/config/properties/mobileapps: the older screens' settings (ConfigurationMobileData) from CONFIG:
# the default sort's name and direction, and the usage reminder's switch, days, time of day (hh:mma) and message.

def g2cfg_mobileapps(q):
    return 200, {'defaultSortName': CONFIG['default_sort_name'], 'defaultSortDirection': CONFIG['default_sort_direction'],
                 'usageNotificationIsEnabled': CONFIG['usage_notification_enabled'],
                 'usageNotificationDays': str(CONFIG['usage_notification_days']),
                 'usageNotificationTime': CONFIG['usage_notification_time'],
                 'usageNotificationGenericMessage': CONFIG['usage_notification_message']}


G2_REST[('GET', '/config-api/1.0/rest/config/properties/mobileapps')] = g2cfg_mobileapps


# ---------------------------------------------------------------- REST for the G2 VDP market price comparison (g2market_)
# PriceAdvisorApi/1.0/{new|used}-market-comparisons/<make>-<model>-<year>-<trim>-<body>-<zip>-<radius>[-...]
# (VolleyMarketComparisonAPI), computed from listings.json: the listings of the same make and model and the same kind
# (new, or used and certified), local when within the radius of the ZIP; new ones counted in ten price buckets, used
# ones as price/mileage points with their least-squares line.

G2MARKET_PATH = re.compile(r'/PriceAdvisorApi/1\.0/(new|used)-market-comparisons/((\d+)-(.+)-(\d{4})-([^-]*)-([^-]*)-(\d{5})-(\d*)(?:-.*)?)')


def g2market_buckets(same, local, lo, hi):
    step = (hi - lo) / 10 or 1
    buckets = [{'min': round(lo + i * step), 'max': round(lo + (i + 1) * step), 'localCount': 0, 'nationalCount': 0} for i in range(10)]
    for L in same:
        buckets[min(9, int((L['price'] - lo) / step))]['localCount' if local(L) else 'nationalCount'] += 1
    return {'priceBucketList': buckets}


def g2market_used(same, local, z):
    xs, ys = [L['mileage'] for L in same], [L['price'] for L in same]
    n, mx, my = len(same), sum(xs) / len(xs), sum(ys) / len(ys)
    sxx = sum((x - mx) ** 2 for x in xs)
    slope = sum((x - mx) * (y - my) for x, y in zip(xs, ys)) / sxx if sxx else 0.0
    offset = my - slope * mx
    spread = round((sum((y - slope * x - offset) ** 2 for x, y in zip(xs, ys)) / n) ** 0.5)
    line = lambda o: {'slope': slope, 'offset': o}
    return {'slope': slope, 'offset': offset,
            'usedCarMinMaxPoints': {'minMileage': min(xs), 'maxMileage': max(xs), 'minPrice': min(ys), 'maxPrice': max(ys)},
            'regressionRange': {'upperRegressionLine': line(offset + spread), 'lowerRegressionLine': line(offset - spread),
                                'minDifference': -spread, 'maxDifference': spread, 'rangeOffset': spread} if n >= 2 else None,
            'usedCarPointsList': [{'listingId': int(g2_pa_id(L)), 'distanceFromBuyerZip': round(miles(tuple(ZIPS[z][2:4]), location(L)) or 0),
                                   'mileage': L['mileage'], 'price': L['price'], 'cpo': L['stock'] == 'CPO', 'isLocal': local(L)}
                                  for L in same]}


def g2market_comparison(path):
    m = G2MARKET_PATH.fullmatch(path)
    if not m:
        return 404, {'error': 'not found'}
    kind, key, make_id, model, year, _trim, _body, z, radius = m.groups()
    if z not in ZIPS:
        return 400, {'error': 'Unknown ZIP %s' % z}
    mks, ids = g2_make_ids(), cc_model_ids()
    same = [L for L in listings() if str(mks[L['make']]) == make_id and str(ids[L['make'], L['model']]) == model
            and (L['stock'] == 'NEW') == (kind == 'new')]
    if not same:
        return 404, {'error': 'No %s listings of make %s, model %s' % (kind, make_id, model)}
    local = lambda L: cc_near(L, z, float(radius or 50))
    prices, mileages = [L['price'] for L in same], [L['mileage'] for L in same]
    body = {'key': key, 'type': kind + '-market-comparison', 'makeId': int(make_id), 'yearId': int(year), 'zipCode': z,
            'radius': int(radius or 50), 'priceMin': min(prices), 'priceMax': max(prices),
            'priceAverage': round(sum(prices) / len(prices)), 'mileageMin': min(mileages), 'mileageMax': max(mileages),
            'comparedTotalCount': len(same)}
    body.update(g2market_buckets(same, local, min(prices), max(prices)) if kind == 'new' else g2market_used(same, local, z))
    return 200, body


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    do_PUT = do_DELETE = g2p_do_put_delete  # the G2 profile service's and price-drop registration's PUT and DELETE routes (g2p_, cm_ blocks)

    def send(self, status, body, ctype='application/json', headers=()):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode() if ctype == 'application/json' else body.encode()
        self.send_response(status)
        for k, v in (('Content-Type', ctype), ('Content-Length', str(len(body)))) + tuple(headers):
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)

    def context(self):
        auth = self.headers.get('Authorization') or ''
        token = auth[7:].strip() if auth.lower().startswith('bearer ') else None
        email = STATE['tokens'].get(token) if token and auth_debug_live(token) else None
        return {'host': self.headers.get('Host') or '127.0.0.1', 'user': STATE['users'].get(email),
                'app_version': self.headers.get('x-cars-app-version'), 'zip': CONFIG['zip']}

    def params(self):
        raw = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        ctype = self.headers.get('Content-Type') or ''
        if ctype.startswith('multipart/'):  # GraphQL multipart request (file uploads)
            msg = BytesParser().parsebytes(b'Content-Type: ' + ctype.encode() + b'\r\n\r\n' + raw)
            parts = {p.get_param('name', header='content-disposition'): p.get_payload(decode=True) for p in msg.get_payload()}
            ops = json.loads(parts['operations'])
            for key, paths in json.loads(parts['map']).items():
                for path in paths:
                    *head, last = path.split('.')
                    target = ops
                    for k in head:
                        target = target[int(k) if isinstance(target, list) else k]
                    target[int(last) if isinstance(target, list) else last] = parts[key]
            return ops
        if ctype.startswith('application/xml') or raw.lstrip().startswith(b'<?xml'):  # the G2 dealer review (DRMS saveDealerReview)
            return {'xml': raw.decode()}
        if ctype.startswith('application/x-www-form-urlencoded'):
            return {k: v[0] for k, v in parse_qs(raw.decode()).items()}
        return json.loads(raw or b'{}')

    def do_GET(self):
        url = urlparse(re.sub('^/+', '/', self.path))
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == '/mparticle/uploads':  # the mParticle SDK's event batches (mparticle_ block)
            return self.send(200, MPARTICLE_UPLOADS)
        if url.path in ('/graphql', '/graphql/api'):
            for k in ('variables', 'extensions'):
                q[k] = json.loads(q.get(k) or 'null')
            return self.send(200, run_graphql(q, self.context()))
        if url.path == '/oauth/authorize':
            hidden = ''.join('<input type="hidden" name="%s" value="%s">' % (k, v.replace('"', '&quot;'))
                             for k, v in q.items() if k not in ('email', 'password'))
            if 'email' not in q:
                return self.send(200, SIGN_IN_PAGE % ('', hidden), 'text/html')
            with LOCK:
                status, body = authorize(q)
                save_state()
            if status != 200:
                return self.send(200, SIGN_IN_PAGE % (body['error'].get('message', 'Please check the form.'), hidden), 'text/html')
            target = q.get('redirect_uri') or '/'
            back = urlencode({k: v for k, v in (('code', body['code']), ('state', q.get('state'))) if v})
            return self.send(302, b'', 'text/plain', (('Location', target + ('&' if '?' in target else '?') + back),))
        if url.path == '/eis/1.0/employees':  # REST (Volley): a dealer's sales staff; dealerId N is dealer dN
            d = next((d for d in DATA['dealers'] if d['id'] == 'd%s' % q.get('dealerId')), None)
            staff = [{'id': '%s-%d' % (d['id'], i), 'drDealerId': q['dealerId'], 'firstNm': f, 'lastNm': l, 'deptDscrp': 'Sales',
                      'titleTxt': 'Sales Consultant', 'phoneNbr': d['phone'], 'allowEmpContactInd': 'Y'}
                     for i, (f, l) in enumerate(STAFF)] if d else []
            return self.send(200, {'employees': staff, 'totalCount': len(staff), 'count': len(staff), 'start': 0})
        if url.path == '/gampad/adx':  # the ad server's suggested search (SuggestedSearchManager): the stand-in serves no ads
            return self.send(200, {})
        if chat := chat_rest(self, 'GET', url.path, q):  # the dealer chat (chat_ block)
            return self.send(*chat)
        if ('GET', url.path) in G2_REST:
            return self.send(*G2_REST['GET', url.path](q))
        if route := cm_route('GET', url.path):  # the price-drop registrations (cm_ block)
            return self.send(*route(q))
        cc = cc_rest('GET', url.path, url.query, None, self.context()['host'])  # the lifestyle quiz (REST block above)
        if cc:
            return self.send(*cc)
        if url.path.startswith('/expertreviewservice/2.0/rest/reviews/'):  # G2 research expert reviews (g2x_ block)
            return self.send(*g2x_expert_review(url.path, q))
        if url.path.startswith('/PriceAdvisorApi/1.0/'):  # the G2 VDP market price comparison (g2market_ block)
            return self.send(*g2market_comparison(url.path))
        if url.path == '/GhostCompareService/1.0/rest/compareview/all':  # the G2 compare page (g2_compare)
            return self.send(*g2_compare(q, self.context()))
        if url.path.startswith('/vvis/1.0/rest/valuation/chromeid/'):  # the G2 trade-in valuation (g2tv_ block)
            return self.send(*g2tv_valuation(url.path.rsplit('/', 1)[1], q))
        if url.path == '/ResearchService/2.0/rest/research/media/image/stock':  # its stock photo (g2tv_ block)
            return self.send(*g2tv_stock_photo(q, self.context()['host']))
        vdp = re.match(r'/VDPMashup/1\.0/rest/vdp/(listings|vins)/([\w-]+)$', url.path)
        if vdp:
            return self.send(*g2_vdp(vdp.group(1), vdp.group(2), q, self.context()))
        m = re.match(r'/img/([\w-]+)/([\w-]+)\.png$', url.path)
        if m and m.group(1) == 'uv' and m.group(2) in STATE['photos']:
            data = base64.b64decode(STATE['photos'][m.group(2)])
            return self.send(200, data, 'image/jpeg' if data[:2] == b'\xff\xd8' else 'image/png')
        L = m and (next((x for x in listings() if x['id'] == m.group(1)), None) or
                   re.fullmatch(r'stock-(\d+)-(\d+)-(\d+)', m.group(1)) and g2tv_stock_listing(*m.group(1).split('-')[1:]))
        if L or m and m.group(1) == 'prompt':
            rgb = bytes.fromhex(COLORS.get(L and L['ext'], '#5A6B7C')[1:])
            shade = int(m.group(2)) % 4 if m.group(2).isdigit() else 0
            return self.send(200, png(64, 48, [min(255, c + 24 * shade) for c in rgb]), 'image/png')
        self.send(404, {'error': 'not found'})

    def do_POST(self):
        path = re.sub('/+', '/', urlparse(self.path).path)
        try:
            p = self.params()
        except (ValueError, KeyError) as e:
            return self.send(400, {'error': 'bad request: %s' % e})
        if path in ('/graphql', '/graphql/api'):
            return self.send(200, run_graphql(p, self.context()))
        if chat := chat_rest(self, 'POST', path, p):  # the dealer chat (chat_ block)
            return self.send(*chat)
        with LOCK:
            if path == '/oauth/authorize':
                status, body = authorize(p)
            elif path == '/oauth/token':
                status, body = token(p)
            elif path == '/oauth/expire':
                status, body = auth_debug_expire(p)
            elif path == '/oauth/revoke':
                t = p.get('token') or ''
                status, body = 200, {'revoked': bool(STATE['tokens'].pop(t, None) or STATE['refresh'].pop(t, None))}
            elif path == '/event_stream/log':  # analytics events: counted, not kept
                EVENTS[0] += sum(len(v) for v in p.values() if isinstance(v, list)) if isinstance(p, dict) else 0
                status, body = 200, {'logged': EVENTS[0]}
            elif ('POST', path) in G2_REST:
                status, body = G2_REST['POST', path](p)
            elif route := cm_route('POST', path):  # the price-drop registration (cm_ block)
                status, body = route(p)
            elif cc := cc_rest('POST', path, urlparse(self.path).query, p, None):  # the lifestyle quiz (REST block above)
                status, body = cc
            elif path == '/oauth/delete-account':
                ctx = self.context()
                status, body = (200, {'deleted': delete_user({}, ctx)}) if ctx['user'] else (401, {'error': 'unauthorized'})
            else:
                status, body = 404, {'error': 'not found'}
            save_state()
        self.send(status, body)

    def log_message(self, fmt, *args):
        pass


# ---------------------------------------------------------------- mParticle (mparticle_ block)
# The mParticle SDK builds every URL as https: a second listener (--mparticle-port) wraps this handler in TLS with the
# self-signed certificate for 127.0.0.1 beside this file, which the app pins (setting torsavex.mparticle.cert). It answers
# the config, identity and events requests; GET /mparticle/uploads on the plain port lists the event batches received.
MPARTICLE_UPLOADS = []
MPARTICLE_MPID = '7001'


def mparticle_body(h):
    if (h.headers.get('Transfer-Encoding') or '').lower() == 'chunked':
        raw = b''
        while True:
            size = int(h.rfile.readline().split(b';')[0], 16)
            raw += h.rfile.read(size)
            h.rfile.readline()
            if not size:
                break
    else:
        raw = h.rfile.read(int(h.headers.get('Content-Length') or 0))
    if raw[:2] == b'\x1f\x8b':
        raw = zlib.decompress(raw, 47)
    return json.loads(raw or b'{}')


def mparticle_identity(body):
    return {'mpid': MPARTICLE_MPID, 'context': None, 'is_ephemeral': False, 'is_logged_in': False, 'matched_identities': {}}


class MparticleHandler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    send = Handler.send

    def do_GET(self):
        if urlparse(self.path).path.endswith('/config'):
            return self.send(200, {})
        self.send(404, {'error': 'not found'})

    def do_POST(self):
        path = urlparse(self.path).path
        body = mparticle_body(self)
        if path.endswith('/events'):
            with LOCK:
                MPARTICLE_UPLOADS.append(body)
            return self.send(202, {})
        if re.search(r'/(identify|login|logout|modify)$', path):
            return self.send(200, mparticle_identity(body))
        self.send(404, {'error': 'not found'})

    def log_message(self, fmt, *args):
        pass


def mparticle_serve(port):
    import ssl
    here = os.path.dirname(os.path.abspath(__file__))
    tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    tls.load_cert_chain(os.path.join(here, 'mparticle-cert.pem'), os.path.join(here, 'mparticle-key.pem'))
    server = ThreadingHTTPServer(('127.0.0.1', port), MparticleHandler)
    server.socket = tls.wrap_socket(server.socket, server_side=True)
    threading.Thread(target=server.serve_forever, daemon=True).start()


# ---------------------------------------------------------------- the dealer chat (chat_ block)
# The G2 details page's chat (ConversationFragment) with a dealer that has a chat location (listings.json: a dealer's
# "chat"; g2_vdp sends it as dealerInspire.data.locationId). Starting a conversation gives the dealer's first messages,
# a presence channel and the visitor's token; the visitor's messages and the dealer's are kept as its transcript, which
# the conversation route answers. The dealer reads its conversations (GET /dealer-chat?location=) and answers in one
# (POST /dealer-chat {channel, text, bot}), which reaches the open chat over the Pusher stand-in (pusher.py): new-message,
# or new-bot-message when bot is true. The Pusher channel's auth is signed for the visitor holding the channel's token.
CHAT = '/dealer-inspire-service/'


def chat_stamp():
    return utc().strftime('%Y-%m-%dT%H:%M:%S+0000')


def chat_add(c, kind, body):
    item = {'messageId': sum(len(x['transcript']) for x in STATE['chats'].values()) + 1, 'type': kind, 'body': body,
            'timestamp': chat_stamp(), 'visitorId': c['sender'] if kind.startswith('visitor') else None}
    c['transcript'].append(item)
    return item


def chat_start(p):
    d = next((d for d in DATA['dealers'] if d.get('chat') and d['chat'] == p.get('locationId')), None)
    car = p.get('extraContext') or {}
    L = next((x for x in listings() if x.get('dealer') == (d or {}).get('id') and g2_pa_id(x) == str(car.get('caId'))), None)
    if not L:
        return 404, {'error': 'No chat location %s for listing %s' % (p.get('locationId'), car.get('caId'))}
    c = {'id': len(STATE['chats']) + 1, 'channel': 'presence-chat-' + secrets.token_hex(8), 'token': secrets.token_hex(16),
         'sender': p.get('senderId'), 'location': d['chat'], 'dealer': d['name'], 'listing': g2_pa_id(L),
         'car': '%s %s %s %s' % (L['year'], L['make'], L['model'], L['trim']), 'startDate': chat_stamp(), 'transcript': []}
    STATE['chats'][c['channel']] = c
    first = [chat_add(c, 'bot-to-visitor', t) for t in (
        'Hi, thanks for your interest in the %s at %s.' % (c['car'], c['dealer']),
        'Ask us anything about it here, and someone from %s will answer.' % d['name'])]
    return 200, {'initialMessages': [{'id': m['messageId'], 'text': m['body'], 'type': m['type'], 'timestamp': m['timestamp']}
                                     for m in first], 'channel': c['channel'], 'id': c['id'], 'token': c['token']}


def chat_rest(h, method, path, q):
    """The chat's routes (path under CHAT, or /dealer-chat); None for any other path."""
    if not path.startswith(CHAT) and path != '/dealer-chat':
        return None
    route, token = path[len(CHAT):], h.headers.get('x-visitor-token')
    with LOCK:
        STATE.setdefault('chats', {})
        if (method, route) == ('POST', 'n/bot/start'):
            answer = chat_start(q)
        elif (method, path) == ('GET', '/dealer-chat'):
            answer = 200, {'conversations': [dict({k: c[k] for k in ('channel', 'car', 'listing', 'transcript')},
                                                  online=bool(pusher.members(c['channel'])))
                                             for c in STATE['chats'].values() if c['location'] == q.get('location')]}
        else:
            m = re.match(r'cars/conversation/([\w-]+)$', route) if method == 'GET' else None
            c = STATE['chats'].get(m.group(1) if m else q.get('channel') or q.get('channel_name'))
            if not c:
                return 404, {'error': 'No such conversation'}
            if path != '/dealer-chat' and token != c['token']:
                return 401, {'error': 'This conversation belongs to another visitor'}
            if m:
                answer = 200, {'conversation': {'id': str(c['id']), 'channel': c['channel'], 'startDate': c['startDate'],
                                                'isEnded': False}, 'transcript': c['transcript']}
            elif route == 'n/bot/visitor/message' and (q.get('messageText') or '').strip():
                item = chat_add(c, 'visitor-to-agent', q['messageText'])
                answer = 200, {'id': item['messageId'], 'timestamp': item['timestamp']}
            elif route == 'n/bot/pusher-auth':
                data = json.dumps({'user_id': c['sender'], 'user_info': {}})
                answer = 200, {'auth': pusher.sign(q.get('socket_id'), c['channel'], data), 'channel_data': data}
            elif path == '/dealer-chat' and (q.get('text') or '').strip():
                bot = bool(q.get('bot'))
                item = chat_add(c, 'bot-to-visitor' if bot else 'agent-to-visitor', q['text'])
                reached = pusher.trigger(c['channel'], 'new-bot-message', {'id': item['messageId'], 'text': item['body'],
                                                                          'timestamp': item['timestamp']}) if bot else \
                    pusher.trigger(c['channel'], 'new-message', {'messageText': item['body'], 'type': item['type'],
                                                                 'channel': c['channel'], 'conversationId': c['id'],
                                                                 'messageId': item['messageId'], 'fromType': 'agent',
                                                                 'timestamp': item['timestamp']})
                answer = 200, {'messageId': item['messageId'], 'reached': reached}
            else:
                return 400, {'error': 'Nothing to do for %s %s' % (method, path)}
        save_state()
    return answer


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's back-end")
    ap.add_argument('--port', type=int, default=8088)
    ap.add_argument('--state', help='JSON file that keeps what requests wrote across restarts')
    ap.add_argument('--listings', default=os.path.join(HERE, 'listings.json'), help='the dealers, ZIPs and listings to serve')
    ap.add_argument('--zip', default=CONFIG['zip'], help='ZIP code reported for the caller (zipCodeFromIp)')
    ap.add_argument('--min-app-version', default=CONFIG['min_app_version'])
    ap.add_argument('--mparticle-port', type=int, help="HTTPS port for the mParticle SDK's requests (mparticle_ block)")
    ap.add_argument('--pusher-port', type=int, help='port of the Pusher stand-in (pusher.py) that the dealer chat connects to')
    a = ap.parse_args()
    load_listings(a.listings)
    CONFIG.update(state=a.state, zip=a.zip, min_app_version=a.min_app_version)
    if a.state and os.path.exists(a.state):
        STATE.update(json.load(open(a.state)))
    if a.mparticle_port:
        mparticle_serve(a.mparticle_port)
    if a.pusher_port:
        pusher.serve(a.pusher_port)
    server = ThreadingHTTPServer(('127.0.0.1', a.port), Handler)
    print('backend stand-in on http://127.0.0.1:%d/' % a.port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
